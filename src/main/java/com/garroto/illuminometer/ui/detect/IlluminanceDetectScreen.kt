/*
 * Shows a live light-meter screen driven by an Orbit view model and built with Compose. The
 * stateful entry composable starts and stops the light sensor with the screen's lifecycle, reads
 * the model's state and shows each Snack side effect in the snackbar host. It then hands that
 * state and a set of callbacks to a stateless content tree. The content centres the current
 * reading, with min/avg/max cards above it and a LUX/FC toggle below it. A dialog freezes the
 * current reading into a DetectRecord, adds an optional remark and returns the record to the
 * model.
 */
package com.garroto.illuminometer.ui.detect

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.garroto.illuminometer.R
import com.garroto.illuminometer.constant.IlluminanceUnit
import com.garroto.illuminometer.ext.formatToDateString
import com.garroto.illuminometer.model.DetectRecord
import com.garroto.illuminometer.ui.Screen
import com.garroto.illuminometer.ui.theme.IlluminanceTheme
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful entry point. It owns the view model, the snackbar host and navigation, and turns each
 * UI callback into one model call, one navigation or one local flag change.
 */
@Composable
fun IlluminanceDetectScreen(
    model: IlluminanceDetectViewModel = hiltViewModel(),
    snackbarHostState: SnackbarHostState,
    navController: NavController,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The constant key means recomposition never restarts this effect; only the lifecycle does.
    // The listener is registered on every resume and removed on pause or when the screen leaves
    // composition, so the sensor is never listened to while the screen is in the background.
    LifecycleResumeEffect(Unit, lifecycleOwner = lifecycleOwner) {
        model.registerLightSensorEventListener()
        onPauseOrDispose {
            model.unregisterLightSensorEventListener()
        }
    }
    // Each new state from the model triggers recomposition, and everything below reads from this
    // one snapshot.
    val state by model.collectAsState()
    // The only case handled is Snack. The handler suspends inside showSnackbar until that snackbar
    // leaves, so side effects that follow are handled one after another.
    model.collectSideEffect {
        when (it) {
            is Snack -> {
                snackbarHostState.showSnackbar(it.message)
            }
        }
    }
    // Dialog visibility lives in plain remember rather than in the view model, so it does not
    // survive a configuration change.
    var showAddRecordDialog by remember {
        mutableStateOf(false)
    }
    IlluminanceDetectContent(
        state = state,
        modifier = Modifier,
        snackbarHostState = snackbarHostState,
        onRefreshClick = {
            model.refreshData()
        },
        onRecordClick = {
            navController.navigate(Screen.DetectRecord.route)
        },
        onUnitClick = {
            model.setIlluminanceUnit(it)
        },
        onAddRecordClick = {
            showAddRecordDialog = true
        }
    )
    // Confirm clears the flag before the record is passed on, which removes the dialog from
    // composition. The next opening therefore builds a fresh dialog.
    if (showAddRecordDialog) {
        AddRecordDialog(
            state = state,
            onConfirmClick = {
                showAddRecordDialog = false
                model.attemptAddRecord(detectRecord = it)
            }
        ) {
            // The trailing lambda is onDismissRequest, so tapping outside the dialog or pressing
            // back only hides it.
            showAddRecordDialog = false
        }
    }
}

/**
 * Stateless layout. Every callback and the snackbar host have defaults, so it can be composed from
 * state alone.
 */
@Composable
fun IlluminanceDetectContent(
    state: IlluminanceDetectUiState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onRefreshClick: () -> Unit = {},
    onRecordClick: () -> Unit = {},
    onUnitClick: (IlluminanceUnit) -> Unit = {},
    onAddRecordClick: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                modifier = modifier,
                title = {
                    Text(stringResource(R.string.app_name))
                },
                actions = {
                    IconButton(onClick = onRefreshClick) {
                        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.refresh_record))
                    }
                    IconButton(onClick = onRecordClick) {
                        Icon(painterResource(R.drawable.ic_rounded_assignment_24dp), contentDescription = stringResource(R.string.record))
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                modifier = modifier,
                onClick = onAddRecordClick,
                text = { Text(stringResource(R.string.dialog_title_add_record)) },
                icon = { Icon(Icons.Filled.Add, contentDescription = null) }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = {
            ConstraintLayout(
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // The layout is anchored on the current reading, which is centred in the parent.
                // The cards hang above it and the unit toggle sits below it.
                val (valueCards, illuminance, unitGroup) = createRefs()
                // All three statistics are formatted with the currently selected unit, so
                // switching the unit changes every displayed number together.
                ValueCardCombination(
                    min = state.unit.format(state.min),
                    avg = state.unit.format(state.avg),
                    max = state.unit.format(state.max),
                    modifier = modifier.constrainAs(valueCards) {
                        bottom.linkTo(illuminance.top, margin = 24.dp)
                        linkTo(parent.start, parent.end, startMargin = 16.dp, endMargin = 16.dp)
                        // The row stretches between the 16dp parent margins. On a 392dp-wide area:
                        // 392 − 32 = 360, minus two 16dp gaps = 328, giving about 109dp for each
                        // square card.
                        width = Dimension.fillToConstraints
                    }
                )
                Illuminance(
                    value = state.unit.format(state.current),
                    modifier = modifier.constrainAs(illuminance) {
                        // Centring ties vertical placement of the whole group to this text, so a
                        // taller reading pushes the cards up and the toggle down.
                        centerTo(parent)
                    }
                )
                IlluminanceUnitGroup(
                    onUnitClick = onUnitClick,
                    unit = state.unit,
                    modifier = modifier.constrainAs(unitGroup) {
                        top.linkTo(illuminance.bottom, margin = 24.dp)
                        centerHorizontallyTo(parent)
                    }
                )
            }
        },
    )
}

/**
 * Three equal cards in one row.
 */
@Composable
fun ValueCardCombination(
    min: String,
    avg: String,
    max: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives each card an equal share of the row width, and aspectRatio(1f) makes
        // its height match that width.
        ValueCard(modifier = Modifier.weight(1f).aspectRatio(1f), title = stringResource(R.string.min), value = min)
        ValueCard(modifier = Modifier.weight(1f).aspectRatio(1f), title = stringResource(R.string.avg), value = avg)
        ValueCard(modifier = Modifier.weight(1f).aspectRatio(1f), title = stringResource(R.string.max), value = max)
    }
}

@Composable
fun ValueCard(title: String, value: String, modifier: Modifier) {
    Card(modifier = modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The title is limited to one line. Only the value below it ellipsizes.
            Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center, maxLines = 1)
            // The explicit 18sp overrides the size from titleMedium. A long formatted value is cut
            // with an ellipsis instead of wrapping inside the square card.
            Text(
                value, modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center, maxLines = 1, overflow = TextOverflow.Ellipsis,
                fontSize = 18.sp
            )
        }
    }
}

@Composable
fun Illuminance(value: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
    ) {
        Text(value, style = MaterialTheme.typography.headlineLarge, maxLines = 1)
    }
}

/**
 * Two fixed-size unit buttons. The button whose unit equals the current one gets a 1dp border, and
 * its label uses the primaryContainer colour.
 */
@Composable
fun IlluminanceUnitGroup(onUnitClick: (IlluminanceUnit) -> Unit, unit: IlluminanceUnit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        val unitColor = MaterialTheme.colorScheme.primaryContainer
        FilledTonalButton(
            modifier = Modifier
                .width(128.dp)
                .height(48.dp),
            onClick = { onUnitClick(IlluminanceUnit.LUX) },
            border = if (unit == IlluminanceUnit.LUX) {
                BorderStroke(1.dp, unitColor)
            } else {
                null
            }
        ) {
            Text(
                text = "LUX", style = MaterialTheme.typography.labelLarge,
                color = if (unit == IlluminanceUnit.LUX) {
                    unitColor
                } else {
                    Color.Unspecified
                }
            )
        }
        // Same as the LUX button, except that it reports IlluminanceUnit.FC.
        FilledTonalButton(
            modifier = Modifier
                .width(128.dp)
                .height(48.dp),
            onClick = { onUnitClick(IlluminanceUnit.FC) },
            border = if (unit == IlluminanceUnit.FC) {
                BorderStroke(1.dp, unitColor)
            } else {
                null
            }
        ) {
            Text(
                text = "FC", style = MaterialTheme.typography.labelLarge,
                color = if (unit == IlluminanceUnit.FC) {
                    unitColor
                } else {
                    Color.Unspecified
                }
            )
        }
    }
}

/**
 * Modal that records the reading present when it opened, plus a free-text remark.
 */
@Composable
fun AddRecordDialog(
    state: IlluminanceDetectUiState,
    onConfirmClick: (DetectRecord) -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // remember has no key, so value, unit and time are captured on first composition only. Later
    // sensor updates in state do not change the record being saved.
    val detectRecord by remember {
        mutableStateOf(DetectRecord(value = state.current, unit = state.unit, createTime = state.time))
    }
    // The remark starts empty each time the dialog enters composition.
    var remark by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onConfirmClick(detectRecord.copy(remark = remark)) }) {
                Text(stringResource(R.string.confirm))
            }
        },
        title = {
            Text(stringResource(R.string.dialog_title_add_record))
        },
        text = {
            Column {
                // The value is formatted with the record's own captured unit, not with whatever
                // unit state holds now.
                Text(text = stringResource(id = R.string.dialog_text_current_value, detectRecord.unit.format(detectRecord.value)))
                Text(
                    modifier = Modifier.padding(vertical = 6.dp),
                    text = stringResource(id = R.string.dialog_text_current_unit, detectRecord.unit)
                )
                // Shows the captured creation time as a date string, taken from the snapshot and
                // not from the clock.
                Text(text = stringResource(id = R.string.dialog_text_current_time, detectRecord.createTime.formatToDateString()))
                OutlinedTextField(
                    modifier = Modifier.padding(top = 6.dp),
                    value = remark,
                    onValueChange = { remark = it },
                    label = { Text(stringResource(R.string.remark)) }
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun IlluminanceDetectScreenPreview() {
    // The preview renders only the theme, with an empty body.
    IlluminanceTheme {

    }
}
