/*
 * Models the states of an app-list load as subclasses of one abstract type. States that carry no
 * data expose a shared INSTANCE. Success holds a list of InstalledApp and Partial holds a list of
 * AppSummary, each kept as passed.
 */
package app.state;

import androidx.annotation.NonNull;

import app.data.AppSummary;
import app.data.InstalledApp;

import java.util.List;

public abstract class ListState {
    public static final class Loading extends ListState {
        public static final ListState.Loading INSTANCE = new ListState.Loading();
    }

    public static final class Cancelled extends ListState {
        public static final ListState.Cancelled INSTANCE = new ListState.Cancelled();
    }

    public static final class Refreshing extends ListState {
        public static final ListState.Refreshing INSTANCE = new ListState.Refreshing();
    }

    public static final class Success extends ListState {
        /**
         * Holds the full list by reference, without copying it.
         */
        public final List<InstalledApp> apps;

        public Success(@NonNull List<InstalledApp> appList) {
            this.apps = appList;
        }
    }

    public static final class Done extends ListState {
        public static final ListState.Done INSTANCE = new ListState.Done();
    }

    public static final class Failed extends ListState {
        public static final ListState.Failed INSTANCE = new ListState.Failed();
    }

    public static final class Partial extends ListState {
        /**
         * Partial carries summaries rather than full InstalledApp entries, so code that handles
         * both Success and Partial reads different element types.
         */
        public final List<AppSummary> apps;

        public Partial(@NonNull List<AppSummary> appList) {
            this.apps = appList;
        }
    }

    public static final class Initial extends ListState {
        public static final ListState.Initial INSTANCE = new ListState.Initial();
    }

    public static final class Idle extends ListState {
        public static final ListState.Idle INSTANCE = new ListState.Idle();
    }
}
