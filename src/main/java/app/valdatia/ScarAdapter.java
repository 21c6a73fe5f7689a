/*
 * Fills the inherited field a in one of two ways chosen by constructor. Kind 0 wraps a new
 * Registry(3) in a RegistryHandler, and kind 1 wraps a SettingsStore built from the given string
 * in a StoreHandler. delegate keeps the same store object the handler wraps.
 */
package app.valdatia;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.h_2;

import basic.RegistryHandler;

import keyed.StoreHandler;

import settings.KeySettings;

import storage.SettingsStore;

import store.Registry;

public final class ScarAdapter extends h_2 {
  public final Object delegate;
  public final int kind;
  
  public ScarAdapter(c_2 base) {
    super(base);
    this.kind = 0;
    this.delegate = new Registry(3);
    this.a = new RegistryHandler((Registry)this.delegate);
  }

  public ScarAdapter(c_2 base, String value) {
    super(base);
    this.kind = 1;
    this.delegate = new SettingsStore(new KeySettings(value));
    this.a = new StoreHandler((SettingsStore)this.delegate);
  }
}
