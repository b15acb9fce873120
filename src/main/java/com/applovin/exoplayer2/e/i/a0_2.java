/*
 * Uses the same one-instance-per-code pattern, but here c picks both the validation rule and which
 * of two startup actions e(boolean) runs. Code 3 starts FeatureToggle under CrashGuard. Every
 * other code, when reporting is allowed, collects stored error report files, keeps the complete
 * ones, sorts them with ReportAgeComparator and passes at most 1000 to
 * ReportFileDeleter.sendReports. The extractor, bundle and URI methods delegate elsewhere and
 * ignore c.
 */
package com.applovin.exoplayer2.e.i;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.b0_2;
import com.facebook.internal.c0_2;
import com.facebook.internal.d0_2;

import crashguard.CrashGuard;
import errorreport.ErrorReport;
import app.report.upload.ReportAgeComparator;
import app.report.upload.ReportDeleteCallback;
import feature.FeatureToggle;
import instrument.ReportFileDeleter;
import listener.ErrorListener;
import kotlin.collections.CollectionsKt;
import sdk.SdkSettings;
import validation.ListValidator;
import com.applovin.exoplayer2.e.h.ValueValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class a0_2 implements com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2,
  com.facebook.internal.k_2.a_2, ErrorListener, ValueValidator, ListValidator {

  public static final a0_2 d = new a0_2(0);
  public static final a0_2 e = new a0_2(1);
  public static final a0_2 f = new a0_2(2);
  public static final a0_2 g = new a0_2(3);
  public static final a0_2 h = new a0_2(4);
  public static final a0_2 i = new a0_2(5);
  public static final a0_2 j = new a0_2(6);
  public static final a0_2 k = new a0_2(7);
  public static final a0_2 l = new a0_2(8);
  public static final a0_2 m = new a0_2(9);
  public static final a0_2 n = new a0_2(10);
  public static final a0_2 o = new a0_2(11);
  public static final a0_2 p = new a0_2(12);
  public static final a0_2 q = new a0_2(13);
  public static final a0_2 r = new a0_2(14);
  public static final a0_2 s = new a0_2(16);
  public static final a0_2 t = new a0_2(17);
  public static final a0_2 u = new a0_2(18);
  public static final a0_2 v = new a0_2(21);
  public static final a0_2 w = new a0_2(22);
  public static final a0_2 x = new a0_2(23);
  public static final a0_2 y = new a0_2(24);
  public static final a0_2 z = new a0_2(25);
  public static final a0_2 A = new a0_2(26);
  public static final a0_2 B = new a0_2(27);
  public static final a0_2 C = new a0_2(28);
  public static final a0_2 D = new a0_2(29);

  public final int c;

  public a0_2(int c) {
    this.c = c;
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
    return b0_2.a(this, uri, map);
  }

  @Override
  public final boolean validate(Object obj) {
    // Codes 6, 7, 8, 18 and 19 need a non-empty String (length > 0 and length >= 1 are the same
    // test). Code 10 needs a Double above zero, code 13 a Double from 0 to 1, code 24 a Long above
    // zero, and all other codes a non-negative Long. So instance y (code 24) rejects 0L while
    // instance x (code 23) accepts it.
    switch (c) {
      case 6:
        return ((String) obj).length() > 0;
      case 7:
      case 8:
      case 18:
      case 19:
        return ((String) obj).length() >= 1;
      case 10:
        return (Double) obj > 0.0;
      case 13: {
        double value = (Double) obj;
        return value >= 0.0 && value <= 1.0;
      }
      case 24:
        return (Long) obj > 0L;
      default:
        return (Long) obj >= 0L;
    }
  }

  @Override
  public final void e(boolean enabled) {
    // Every code except 3, including any value not listed, takes this report-sending branch.
    switch (c) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      default:
        if (enabled) {
          if (SdkSettings.isReportingEnabled() && !d0_2.C()) {
            File reportDir = ReportFileDeleter.reportDir();
            // A missing report directory becomes an empty array, so the loop below runs zero
            // times. The listed files are filtered by c0_2.c.
            File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(c0_2.c);
            ArrayList reports = new ArrayList();
            int length = listFiles.length;
            int index = 0;
            while (index < length) {
              ErrorReport errorReport = new ErrorReport(listFiles[index]);
              index++;
              // Only complete reports are sent
              if (errorReport.content != null && errorReport.timestamp != null) {
                reports.add(errorReport);
              }
            }
            // Sorting comes before the cap, so the order set by ReportAgeComparator decides which
            // reports make it into the batch.
            CollectionsKt.sortWith(reports, ReportAgeComparator.INSTANCE);
            JSONArray array = new JSONArray();
            int size = reports.size();
            // No more than 1000 reports go into the array. With 1500 complete files, only the
            // first 1000 after sorting are put in.
            for (int i = 0; i < size && i < 1000; i++) {
              array.put(reports.get(i));
            }
            // The delete callback is built from the sorted list. sendReports is called even when
            // no complete report was found, with an empty array.
            ReportFileDeleter.sendReports("error_reports", array, new ReportDeleteCallback(reports));
          }
        }
        return;
      case 3:
        if (enabled) {
          FeatureToggle toggle = FeatureToggle.INSTANCE;
          // While CrashGuard marks FeatureToggle as disabled, the method returns without starting
          // anything.
          if (CrashGuard.isDisabled(FeatureToggle.class)) {
            return;
          }
          try {
            // The static flag is set before start(), so it stays true even if start throws and the
            // Throwable goes to CrashGuard.handle.
            FeatureToggle.enabled = true;
            toggle.start();
            return;
          } catch (Throwable th) {
            CrashGuard.handle(th, FeatureToggle.class);
            return;
          }
        }
        return;
    }
  }

  @Override
  public final void onError(Exception exc) {
  }

  @Override
  public final boolean isValid(List list) {
    return list.size() >= 1;
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
    return w_2.b();
  }

  @Override
  public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
    return com.applovin.exoplayer2.h.ad_2.b(bundle);
  }
}
