/*
 * Handles the response to a graph request. It deletes the file of every report in the list it was
 * built with, but only when the response has no error and its JSON body holds success set to true.
 * Any other outcome leaves the files in place.
 */
package app.report.upload;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Iterator;

import reports.ReportFileDeleter;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import graph.GraphResponse;

public final class ReportDeleteCallback implements GraphRequest.b_2 {

    public final ArrayList validReports;

    public ReportDeleteCallback(ArrayList arrayList) {
        this.validReports = arrayList;
    }

    @Override
    public final void b(GraphResponse response) {
        Boolean bool;
        ArrayList arrayList = this.validReports;
        Intrinsics.checkNotNullParameter(arrayList, "$validReports");
        try {
            if (response.error == null) {
                JSONObject body = response.body;
                if (body == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(body.getBoolean("success"));
                }
                // A missing body or a false flag both skip the deletion.
                if (Intrinsics.areEqual(bool, true)) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ReportFileDeleter.delete(((PredictionFeatures) it.next()).file);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
