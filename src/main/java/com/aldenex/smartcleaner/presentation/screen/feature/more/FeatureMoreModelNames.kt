package com.aldenex.smartcleaner.presentation.screen.feature.more

import app.feature.model2.FeatureMoreModel

/** The children of a group or category row: the model's duplicatedFiles. */
var FeatureMoreModel.subItems: List<FeatureMoreModel>?
    get() = duplicatedFiles
    set(value) {
        duplicatedFiles = value
    }

/** The image labels of a photo row: the model's analyzeImage. */
var FeatureMoreModel.labels: List<String>
    get() = analyzeImage
    set(value) {
        analyzeImage = value
    }
