/*
 * Keeps app settings and usage timestamps in SharedPreferences through a shared SettingsStore, and
 * inserts records through DAOs of the given database. Observable values are lazily created
 * MutableStateFlows, each seeded from its stored value on first read; methods that change one
 * write the store first and then push into the flow. Scan timestamps use five fixed flows picked
 * by ordinal, and tool timestamps use a map filled on demand. Most setters take null to return the
 * current value unchanged.
 */
package datamanager;

import android.content.Context;
import android.util.Log;

import kotlin.LazyKt;
import com.aldenex.data.storage.data_base.DataBase;

import kotlin.Lazy;

import app.db.GameDao;
import app.db.NotificationDao;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Map;

import app.settings.MainScreenTimeReader;
import app.settings.SettingsStore;
import app.settings.StartAppTimeReader;
import app.settings.WidgetTimeReader;

import entity.Game;
import entity.Notification;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class DataManager {

	public static final int DEFAULT_STATE;

	/**
	 * Created on first use; a tool gets its entry on the first recordUsage or getUsageFlow call
	 * for it, so both methods hand out the same flow per tool.
	 */
	public final Lazy usageMap;

	/**
	 * Timestamp flows for the five scan types that getLastUsingFlow handles; each is seeded from
	 * settings.readLongByKey for its type when first read.
	 */
	public final Lazy largeFilesFlow;
	public final Lazy duplicatedFilesFlow;
	public final Lazy similarPhotosFlow;
	public final Lazy emptyFoldersFlow;
	public final Lazy socialMediasFlow;

	public final Lazy rateUsFlow;
	public final Lazy permissionFlow;
	public final Lazy morePermissionFlow;
	public final Lazy adFlow;

	public final SettingsStore settings;

	public final DataBase database;

	static {
		DEFAULT_STATE = 0;
		((KClass) Reflection.getOrCreateKotlinClass(DataManager.class)).getSimpleName();
	}

	/**
	 * Switches on ordinal, so cases 1, 2, 3, 4 and 11 depend on ScanType's declaration order; any
	 * other type gets a new flow that completes without emitting.
	 */
	public final Flow<Long> getLastUsingFlow(ScanType type) {
		switch (type.ordinal()) {
			case 1:
				return (MutableStateFlow) largeFilesFlow.getValue();
			case 2:
				return (MutableStateFlow) duplicatedFilesFlow.getValue();
			case 3:
				return (MutableStateFlow) similarPhotosFlow.getValue();
			case 4:
				return (MutableStateFlow) emptyFoldersFlow.getValue();
			case 11:
				return (MutableStateFlow) socialMediasFlow.getValue();
			default:
				return FlowKt.flow(new LastUsingFlowCoroutine(null));
		}
	}

	public final Flow<Long> observeScan(ScanType type) {
		return getLastUsingFlow(type);
	}

	public final Flow<Long> scanTimestamp(ScanType type) {
		return getLastUsingFlow(type);
	}

	/**
	 * With null, the in-memory value wins; otherwise prefs are read once with default false and
	 * cached, so a fresh store returns false and later calls skip prefs. A non-null value updates
	 * both cache and prefs and is returned.
	 */
	public final boolean privacyPolicy(Boolean enabled) {
		boolean accepted;
		if (enabled == null) {
			Boolean cached = settings.privacyPolicy;
			if (cached != null) {
				accepted = cached;
			} else {
				accepted = settings.getPrefs().getBoolean("SHARED_KEY_PRIVACY_POLICY1", false);
				settings.privacyPolicy = accepted;
			}
		} else {
			boolean value = enabled;
			settings.privacyPolicy = value;
			settings.getPrefs().edit().putBoolean("SHARED_KEY_PRIVACY_POLICY1", value).apply();
			accepted = enabled;
		}
		return accepted;
	}

	/**
	 * Null only reads. A value is saved through setSpamState and then pushed to the flow, so the
	 * returned flow already holds it; the same flow instance is returned every time.
	 */
	public final Flow<Boolean> setStartAppFlag(Boolean enabled) {
		if (enabled != null) {
			settings.setSpamState(enabled);
			((MutableStateFlow) adFlow.getValue()).setValue(enabled);
		}
		return (MutableStateFlow) adFlow.getValue();
	}

	/**
	 * Null rewrites the stored value, default false, unchanged; the result is read back after
	 * apply(), which updates in-memory preferences at once, so passing true returns true.
	 */
	public final boolean setFiveEnabled(Boolean status) {
		SettingsStore settings = this.settings;
		boolean value = status != null ? status : settings.getPrefs().getBoolean("SHARED_KEY_FIVE", false);
		settings.getPrefs().edit().putBoolean("SHARED_KEY_FIVE", value).apply();
		return settings.getPrefs().getBoolean("SHARED_KEY_FIVE", false);
	}

	/**
	 * Writes only for a non-null time that differs from the cached one, so repeats skip the prefs
	 * write; the result comes from settings.ifEnabled with fallback 0f, not from time.
	 */
	public final float startAppTime(Float time) {
		if (!Intrinsics.areEqual(settings.startAppTime, time) && time != null) {
			settings.startAppTime = time;
			settings.getPrefs().edit().putFloat("SHARED_KEY_START_APP1", time).apply();
		}
		return settings.ifEnabled(0f, new StartAppTimeReader(settings)).floatValue();
	}

	/**
	 * Creates and registers the tool's flow on first use, seeded from its stored value, so a
	 * collector obtained later via getUsageFlow sees this and later updates.
	 */
	public final void recordUsage(long time, ToolType type) {
		MutableStateFlow usageFlow = (MutableStateFlow) getUsageMap().get(type);
		if (usageFlow == null) {
			usageFlow = StateFlowKt.MutableStateFlow(settings.readLongByType(type));
			getUsageMap().put(type, usageFlow);
		}

		// Persist the moment of this use under the tool's name
		long now = Calendar.getInstance().getTime().getTime();
		// Cache and prefs share one key, the enum constant's name, so renaming a ToolType constant
		// orphans its stored time.
		settings.longCache.put(type.name(), now);
		settings.getPrefs().edit().putLong(type.name(), now).apply();
		usageFlow.setValue(time);
	}

	public final Flow<Long> getUsageFlow(ToolType type) {
		Intrinsics.checkNotNull(type, "type");
		MutableStateFlow usageFlow = (MutableStateFlow) getUsageMap().get(type);
		if (usageFlow == null) {
			usageFlow = StateFlowKt.MutableStateFlow(settings.readLongByType(type));
			getUsageMap().put(type, usageFlow);
		}
		return usageFlow;
	}

	public final Flow<Long> observeTool(ToolType type) {
		return getUsageFlow(type);
	}

	public final Flow<Long> toolTimestamp(ToolType type) {
		return getUsageFlow(type);
	}

	public final Map<ToolType, MutableStateFlow<Long>> getUsageMap() {
		return (Map) usageMap.getValue();
	}

	public final float mainScreenTime(Float time) {
		if (!Intrinsics.areEqual(settings.mainScreenTime, time) && time != null) {
			settings.mainScreenTime = time;
			settings.getPrefs().edit().putFloat("SHARED_KEY_START_MAIN_SCREEN", time).apply();
		}
		return settings.ifEnabled(0f, new MainScreenTimeReader(settings)).floatValue();
	}

	/**
	 * The flag is stored as the text of the Boolean. The flow is refreshed through
	 * getMorePermissionFlag on every call, even with null, so a null call re-syncs it with the
	 * store.
	 */
	public final Flow<Boolean> setMorePermission(Boolean enabled) {
		if (enabled != null) {
			settings.getPrefs().edit()
					.putString("SHARED_KEY_MORE_PERMISSION", String.valueOf(enabled))
					.apply();
		}
		((MutableStateFlow) morePermissionFlow.getValue()).setValue(settings.getMorePermissionFlag());
		return (MutableStateFlow) morePermissionFlow.getValue();
	}

	public final boolean setSixEnabled(Boolean status) {
		SettingsStore settings = this.settings;
		boolean value = status != null ? status : settings.getPrefs().getBoolean("SHARED_KEY_SIX", false);
		settings.getPrefs().edit().putBoolean("SHARED_KEY_SIX", value).apply();
		return settings.getPrefs().getBoolean("SHARED_KEY_SIX", false);
	}

	public final void saveFileInfo(Notification fileInfoRecord) {
		// Skipped when the database or DAO is null. Any insert exception is logged and is not
		// passed to the caller.
		try {
			DataBase dataBase = this.database;
			if (dataBase != null) {
				NotificationDao notificationDao = dataBase.notificationDao();
				if (notificationDao != null) {
					notificationDao.insert(fileInfoRecord);
				}
			}
		} catch (Exception e) {
			Log.e("DataManager", "Failed to save notification record", e);
		}
	}

	/**
	 * Same handling as saveFileInfo: a null database or DAO skips the insert, and any exception is
	 * logged, not thrown.
	 */
	public final void saveAppInfo(Game appInfoRecord) {
		try {
			DataBase dataBase = this.database;
			if (dataBase != null) {
				GameDao gameDao = dataBase.gameDao();
				if (gameDao != null) {
					gameDao.insert(appInfoRecord);
				}
			}
		} catch (Exception e) {
			Log.e("DataManager", "Failed to save game record", e);
		}
	}

	public final boolean isSecurityEnabled() {
		return settings.ifEnabled(false, new WidgetTimeReader(settings)).booleanValue();
	}

	/**
	 * Only a non-null value is written, keyed by the constant's name; either way the answer comes
	 * from isPushNameEnabled for that name.
	 */
	public final boolean setSystemEnabled(ShortcutType type, Boolean enabled) {
		Intrinsics.checkNotNull(type, "type");
		if (enabled != null) {
			String pushName = type.name();
			boolean value = enabled;
			Intrinsics.checkNotNull(pushName, "pushName");
			settings.boolCache.put(pushName, value);
			settings.getPrefs().edit().putBoolean(pushName, value).apply();
		}
		return settings.isPushNameEnabled(type.name());
	}

	public static boolean readFlag(DataManager dataManager) {
		return dataManager.settings.getSpamState();
	}

	/**
	 * Local initializers capture this and read settings when invoked; settings is assigned before
	 * any Lazy exists, so none sees it unset.
	 */
	public DataManager(Context context, DataBase database) {
		final class LargeFilesinitializer extends Lambda implements Function0 {

			LargeFilesinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.readLongByKey(ScanType.LARGE_FILES));
			}
		}

		final class DuplicatedFilesinitializer extends Lambda implements Function0 {

			DuplicatedFilesinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.readLongByKey(ScanType.DUPLICATED_FILES));
			}
		}

		final class SimilarPhotosinitializer extends Lambda implements Function0 {

			SimilarPhotosinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.readLongByKey(ScanType.SIMILAR_PHOTOS));
			}
		}

		final class EmptyFolderinitializer extends Lambda implements Function0 {

			EmptyFolderinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.readLongByKey(ScanType.EMPTY_FOLDERS));
			}
		}

		final class SocialMediasinitializer extends Lambda implements Function0 {

			SocialMediasinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.readLongByKey(ScanType.SOCIAL_MEDIAS));
			}
		}

		final class PermissionFlowinitializer extends Lambda implements Function0 {

			PermissionFlowinitializer() {
				super(0);
			}

			public final Object invoke() {
				// Stored as text to hold three states: a missing key yields the default "null"
				// text, which, like any text other than "true" or "false", gives a null flow
				// value.
				String permission = settings.getPrefs().getString("SHARED_KEY_PERMISSION", "null");
				if (permission == null) {
					return StateFlowKt.MutableStateFlow(null);
				}
				switch (permission) {
					case "true":
						return StateFlowKt.MutableStateFlow(Boolean.TRUE);
					case "false":
						return StateFlowKt.MutableStateFlow(Boolean.FALSE);
					default:
						return StateFlowKt.MutableStateFlow(null);
				}
			}
		}

		final class AdFlowinitializer extends Lambda implements Function0 {

			AdFlowinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.getSpamState());
			}
		}


		final class RateUsFlowinitializer extends Lambda implements Function0 {

			RateUsFlowinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.getPrefs().getBoolean("SHARED_KEY_RATE_US", true));
			}
		}


		final class MorePermissionFlowinitializer extends Lambda implements Function0 {

			MorePermissionFlowinitializer() {
				super(0);
			}

			public final Object invoke() {
				return StateFlowKt.MutableStateFlow(settings.getMorePermissionFlag());
			}
		}


		this.database = database;

		// Reuses the process-wide SettingsStore if one exists, so every DataManager shares one
		// store and its caches; context is used only to create the first one.
		SettingsStore instance = SettingsStore.instance;
		if (instance == null) {
			instance = new SettingsStore(context);
			SettingsStore.instance = instance;
		}
		this.settings = instance;

		// LazyKt.lazy defaults to synchronized mode, so each initializer below runs at most once,
		// on the first getValue, even under concurrent first reads.
		this.usageMap = (Lazy) LazyKt.lazy(UsageMapInitializer.INSTANCE);
		this.largeFilesFlow = (Lazy) LazyKt.lazy(new LargeFilesinitializer());
		this.duplicatedFilesFlow = (Lazy) LazyKt.lazy(new DuplicatedFilesinitializer());
		this.similarPhotosFlow = (Lazy) LazyKt.lazy(new SimilarPhotosinitializer());
		this.emptyFoldersFlow = (Lazy) LazyKt.lazy(new EmptyFolderinitializer());
		this.socialMediasFlow = (Lazy) LazyKt.lazy(new SocialMediasinitializer());
		this.rateUsFlow = (Lazy) LazyKt.lazy(new RateUsFlowinitializer());
		this.permissionFlow = (Lazy) LazyKt.lazy(new PermissionFlowinitializer());
		this.morePermissionFlow = (Lazy) LazyKt.lazy(new MorePermissionFlowinitializer());
		this.adFlow = (Lazy) LazyKt.lazy(new AdFlowinitializer());
	}
}
