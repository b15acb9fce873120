/*
 * Groups several unrelated callbacks into one class, and its instances differ only in the int code
 * c: each listed code has one shared instance. Only validate reads c, so every other method acts
 * the same for all instances. The other methods delegate to other components, register an
 * app-events callback, decode JSON, or read the target SDK version from a Context.
 */
package com.applovin.exoplayer2.e.h;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.facebook.internal.k_2;
import com.facebook.internal.o_2;

import crashguard.CrashGuard;
import json.JsonDecoder;

import java.util.List;
import java.util.Map;

import validation.ListValidator;
import com.applovin.exoplayer2.e.h.ValueValidator;
import versions.VersionComponent;

public final class j_2 implements l_2, com.applovin.exoplayer2.g_2.a_2,
  k_2.a_2, VersionComponent.VersionExtractor, JsonDecoder.ObjectReader, ValueValidator, ListValidator {

  public static final j_2 d = new j_2(0);
  public static final j_2 e = new j_2(1);
  public static final j_2 f = new j_2(2);
  public static final j_2 g = new j_2(3);
  public static final j_2 h = new j_2(5);
  public static final j_2 i = new j_2(7);
  public static final j_2 j = new j_2(9);
  public static final j_2 k = new j_2(10);
  public static final j_2 l = new j_2(11);
  public static final j_2 m = new j_2(12);
  public static final j_2 n = new j_2(13);
  public static final j_2 o = new j_2(14);
  public static final j_2 p = new j_2(15);
  public static final j_2 q = new j_2(16);
  public static final j_2 r = new j_2(17);
  public static final j_2 s = new j_2(18);
  public static final j_2 t = new j_2(19);
  public static final j_2 u = new j_2(21);
  public static final j_2 v = new j_2(23);
  public static final j_2 w = new j_2(24);
  public static final j_2 x = new j_2(25);
  public static final j_2 y = new j_2(26);
  public static final j_2 z = new j_2(27);
  public static final j_2 A = new j_2(28);
  public static final j_2 B = new j_2(29);

  /**
   * Selector for validate. The shared instances use codes 0 to 29 with gaps, and codes 6, 8, 20
   * and 22, which validate handles, have no shared instance here, so they need the public
   * constructor.
   */
  public final int c;

  public j_2(int c) {
    this.c = c;
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
    return b0_2.a(this, uri, map);
  }

  @Override
  public final Object read(JsonReader jsonReader) {
    return JsonDecoder.decode(jsonReader);
  }

  @Override
  public final boolean validate(Object obj) {
    // The code decides which type obj must have: String, Long or Double. A value of another type,
    // or null, throws from the cast or the unboxing instead of returning false. For example,
    // instance i (code 7) accepts 0L and rejects -1L.
    switch (c) {
      case 5:
        return true;
      case 6:
      case 8:
      case 19:
      case 20:
      case 26:
        return ((String) obj).length() >= 1;
      case 7:
      case 9:
      case 10:
      case 11:
      case 13:
      case 17:
      case 18:
      case 22:
      case 25:
        return (Long) obj >= 0L;
      // Codes 0 to 4, 12, 14 to 16, 21, 23, 24 and 27 to 29 all land here and expect a Double, so
      // instance d (code 0) accepts 0.5 and rejects 1.5.
      default: {
        // A fraction between 0 and 1
        double value = (Double) obj;
        return value >= 0.0 && value <= 1.0;
      }
    }
  }

  @Override
  public final void e(boolean enabled) {
    // Nothing happens when enabled is false or CrashGuard reports p_2 as disabled. The callback is
    // added to o_2.e before o_2.c() runs, and any Throwable from either step goes to
    // CrashGuard.handle instead of propagating.
    if (enabled && !CrashGuard.isDisabled(com.facebook.appevents.p_2.class)) {
      try {
        com.facebook.appevents.o_2 callback = new com.facebook.appevents.o_2();
        o_2.e.add(callback);
        o_2.c();
      } catch (Throwable th) {
        CrashGuard.handle(th, com.facebook.appevents.p_2.class);
      }
    }
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
    return c_2.b();
  }

  @Override
  public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
    return com.applovin.exoplayer2.m.b_2.b(bundle);
  }

  @Override
  public final String extract(Object obj) {
    ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
    // Gives the target SDK level as a decimal string, such as "33", and an empty string rather
    // than null when the Context has no ApplicationInfo.
    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }

  @Override
  public final boolean isValid(List list) {
    return list.size() >= 1;
  }
}
