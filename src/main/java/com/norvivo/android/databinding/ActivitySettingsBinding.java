/*
 * Holds the back frame, the font size frame and the switch of activity_settings as final fields.
 * They are filled once, through the protected constructor that ActivitySettingsBindingImpl calls.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_settings: its views, with no variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final FrameLayout frameFontSize;

  @NonNull
  public final Switch switchButton;

  /**
   * Arguments must come in the order frameBack, frameFontSize, switchButton.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBack, FrameLayout frameFontSize, Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBack = frameBack;
    this.frameFontSize = frameFontSize;
    this.switchButton = switchButton;
  }
}
