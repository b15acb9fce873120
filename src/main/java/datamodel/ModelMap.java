/*
 * Builds a class-to-loader map from a set of entries. ModelEntry always records ModelType.class as
 * its class, so with several entries the one iterated last owns that key.
 */
package datamodel;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

import loading.ModelLoader;

public final class ModelMap {
	public final HashMap models = new HashMap();

	public ModelMap(@NonNull Set<ModelEntry> modelProviders) {
		for (ModelEntry entry : modelProviders) {
			models.put(entry.modelClass, entry.loader);
		}
	}

	public static final class ModelEntry {

		public final Class modelClass;
		public final ModelLoader loader;

		public ModelEntry(@NonNull ModelLoader provider) {
			this.modelClass = ModelType.class;
			this.loader = provider;
		}
	}
}
