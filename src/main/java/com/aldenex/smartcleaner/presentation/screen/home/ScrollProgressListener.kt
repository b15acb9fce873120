package com.aldenex.smartcleaner.presentation.screen.home

import app.home.flow.ProgressTextUpdater

/**
 * The score bar's progress listener: the score as a percentage under the bar.
 */
typealias ScrollProgressListener = ProgressTextUpdater
