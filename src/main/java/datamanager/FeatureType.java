package datamanager;

import java.io.Serializable;

/**
 * The common type of ToolType and ScanType, so either can be passed as the "FEATURE_TYPE" extra.
 */
public interface FeatureType extends Serializable {
}
