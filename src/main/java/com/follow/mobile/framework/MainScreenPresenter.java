package com.follow.mobile.framework;

import android.content.Context;
import android.widget.ViewAnimator;

import app.login.session.SessionStateRepositoryImpl;
import app.login.session.SharedPreferencesLoginInfo;
import lib.framework.core.base.callbacks.navigation.TabSelectedListener;

/** The main screen's state: the navigator over its tabs and the login session. */
public final class MainScreenPresenter {
    public final Navigator navigator;
    public final Login login;

    public MainScreenPresenter(Context context) {
        navigator = new Navigator(new Pager(context));
        login = new Login(new SessionStateRepositoryImpl(new SharedPreferencesLoginInfo(context)));
    }

    public static final class Navigator {
        public final Pager pager;
        public TabSelectedListener tabSelectedListener;

        public Navigator(Pager pager) {
            this.pager = pager;
        }
    }

    /** Shows one tab at a time; no animations are set, so animate changes nothing. */
    public static final class Pager extends ViewAnimator {
        public Pager(Context context) {
            super(context);
        }

        public void showTab(int index, boolean animate) {
            setDisplayedChild(index);
        }
    }

    public static final class Login {
        public final SessionStateRepositoryImpl state;
        public final Session session = new Session();

        public Login(SessionStateRepositoryImpl state) {
            this.state = state;
        }

        public final class Session {
            /** The user id is the saved login. */
            public String getUserId() {
                return state.loginInfoRepository.getLogin();
            }
        }
    }
}
