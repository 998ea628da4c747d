/*
 * One static slot for the current activity, which BaseActivity.onCreate fills with itself.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

public final class DiModuleKt {
    public static AppCompatActivity diCurrentActivity;
}
