/*
 * Holds app settings backed by one SharedPreferences file that opens on the first getPrefs call.
 * Caching getters read a value once, keep it in a nullable field or a map, and serve later calls
 * from there. Most getters run their loading lambda through ifEnabled, which returns a fixed
 * default whenever enabled is not TRUE.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyKt;

import datamanager.ScanType;
import datamanager.ToolType;

import kotlin.Lazy;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsStore {

   public static SettingsStore instance;
   public final Lazy prefs;
   /**
    * The loaders run only while ifEnabled's check on this field passes. Otherwise each getter
    * returns its fixed default without touching preferences. The constructor sets it.
    */
   public java.lang.Boolean enabled;
   public java.lang.Boolean privacyPolicy;
   public java.lang.Float startAppTime;
   public java.lang.Float mainScreenTime;
   public java.lang.Boolean spamState;
   /**
    * Long values keyed by enum constant name; readLongByType and readLongByKey both use this one
    * map and key space.
    */
   public final LinkedHashMap<java.lang.String, java.lang.Long> longCache;
   /**
    * Push flags keyed by push name, filled by isPushNameEnabled.
    */
   public final LinkedHashMap<java.lang.String, java.lang.Boolean> boolCache;

   public SettingsStore(Context context) {
      super();
      // Wrapping the factory in a lazy defers opening the preferences file until the first
      // getPrefs call.
      this.prefs = (Lazy) LazyKt.lazy(new PrefsFactory(context));
      this.enabled = true;
      this.longCache = new LinkedHashMap<>();
      this.boolCache = new LinkedHashMap<>();
   }

   public final SharedPreferences getPrefs() {
      Object value = this.prefs.getValue();
      return (SharedPreferences)value;
   }

   /**
    * Returns the long stored under the type's name, or 0 when the key is absent or enabled is not
    * TRUE.
    */
   public final long readLongByType(final ToolType type) {
      final class TypeLongLoader extends Lambda implements Function0 {
         TypeLongLoader() {
            super(0);
         }

         @Override
         public final Object invoke() {
            long value;
            Number cached = longCache.get(type.name());
            if (cached != null) {
               cached.longValue();
               value = cached.longValue();
            } else {
               // A missing key yields 0, and that 0 is cached too, so the key is not read again.
               value = SettingsStore.this.getPrefs().getLong(type.name(), 0L);
               longCache.put(type.name(), value);
            }

            return value;
         }
      }
      return ((Number)ifEnabled(Long.valueOf(0L), new TypeLongLoader())).longValue();
   }

   public final long readLongByKey(final ScanType mode) {
      final class ModeLongLoader extends Lambda implements Function0 {
         ModeLongLoader() {
            super(0);
         }

         @Override
         public final Object invoke() {
            long value;
            Number cached = longCache.get(mode.name());
            if (cached != null) {
               cached.longValue();
               value = cached.longValue();
            } else {
               value = SettingsStore.this.getPrefs().getLong(mode.name(), 0L);
               longCache.put(mode.name(), value);
            }

            return value;
         }
      }
      return ((Number)ifEnabled(Long.valueOf(0L), new ModeLongLoader())).longValue();
   }

   /**
    * Reads a tri-state flag stored as text: "true" and "false" give the Boolean values, while the
    * "null" default for a missing key or any other text gives null; it bypasses enabled and the
    * caches.
    */
   public final java.lang.Boolean getMorePermissionFlag() {
      java.lang.String value = this.getPrefs().getString("SHARED_KEY_MORE_PERMISSION", "null");
      if (value != null) {
         switch (value.hashCode()) {
            case 3392903:
               if (value.equals("null")) {
                  return null;
               }
               break;
            case 3569038:
               if (value.equals("true")) {
                  return true;
               }
               break;
            case 97196323:
               if (value.equals("false")) {
                  return false;
               }
         }
      }

      return null;
   }

   /**
    * Returns whether the named push is on, defaulting to true both for a missing key and when
    * enabled is not TRUE.
    */
   public final boolean isPushNameEnabled(final java.lang.String pushName) {
      final class PushFlagLoader extends Lambda implements Function0 {
         PushFlagLoader() {
            super(0);
         }

         @Override
         public final Object invoke() {
            boolean value;
            java.lang.Boolean cached = boolCache.get(pushName);
            if (cached != null) {
               cached.booleanValue();
               value = cached;
            } else {
               value = SettingsStore.this.getPrefs().getBoolean(pushName, true);
               boolCache.put(pushName, value);
            }

            return value;
         }
      }
      return ((java.lang.Boolean)ifEnabled(true, new PushFlagLoader())).booleanValue();
   }

   /**
    * Writes only when the value differs from the cached one, so a first call with nothing cached
    * always writes; apply() persists asynchronously.
    */
   public final void setSpamState(boolean state) {
      java.lang.Boolean current = this.spamState;
      if (!Intrinsics.areEqual(current, state)) {
         this.spamState = state;
         this.getPrefs().edit().putBoolean("SHARED_KEY_SPAM_STATE", state).apply();
      }

   }

   public final boolean getSpamState() {
      java.lang.Boolean current = this.spamState;
      // When enabled is not TRUE the result is false and the field stays null, so a later call
      // tries loading again.
      if (current == null) {
         final class SpamStateLoader extends Lambda implements Function0 {
            SpamStateLoader() {
               super(0);
            }

            @Override
            public final Object invoke() {
               java.lang.Boolean state = getPrefs().getBoolean("SHARED_KEY_SPAM_STATE", false);
               spamState = state.booleanValue();
               return state;
            }
         }
         current = (java.lang.Boolean)ifEnabled(false, new SpamStateLoader());
      }

      return current;
   }

   /**
    * Calls fn only when enabled equals TRUE; a null or false enabled returns initial without
    * calling fn.
    */
   public final <T> T ifEnabled(T initial, Function0<? extends T> fn) {
      return Intrinsics.areEqual(this.enabled, java.lang.Boolean.TRUE) ? (T)fn.invoke() : initial;
   }
}
