/*
 * A class with no properties; it is not a data class, so instances compare by identity.
 */
package com.garroto.illuminometer.ui.record

class DetectRecordUiState
