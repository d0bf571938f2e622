/*
 * Shows the onboarding flow and moves on to the main screen once the notification permission step
 * is settled. OnboardingRoute reads isExistingUser from the view model to pick a page list.
 * OnboardContent lays that list out in a horizontal pager under a top bar that steps back one
 * page. Next on the last page runs the permission check, which reports a grant or a denial to the
 * model and then sets isWaitingForSaveToComplete. That flag starts an effect that waits for
 * canCloseScreen to emit a non-null value before navigating to MainRouteDestination.
 */
package nl.obvomex.weer.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.PagerIndicator
import nl.obvomex.weer.ui.theme.fourXLarge
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xxLarge

@Destination<RootGraph>(start = true)
@Composable
fun OnboardingRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = androidx.compose.ui.Modifier,
    model: OnboardingViewModel = hiltViewModel<OnboardingViewModel>(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // page list can switch between the two sets if this value changes.
    val isExistingUser by model.isExistingUser.collectAsStateWithLifecycle()
    // remember, not rememberSaveable, so this flag is lost on a configuration change or process
    // death, and with it the pending wait for navigation.
    var isWaitingForSaveToComplete by remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The callback handles both outcomes the same way after telling the model, so the screen
    // proceeds to the main route whether the user allows or refuses notifications.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                model.permissionGranted()
            } else {
                model.permissionDenied()
            }
            isWaitingForSaveToComplete = true
        }
    val context = LocalContext.current
    // The LaunchedEffect exists only while the flag is true, so collection starts after the model
    // has been told the outcome and stops when the flag is reset.
    if (isWaitingForSaveToComplete) {
        // Keyed on lifecycle and model, so the collection restarts if either instance changes
        // while waiting.
        LaunchedEffect(lifecycle, model) {
            // Null values are skipped, and any non-null value triggers navigation because its
            // content is never inspected; flowWithLifecycle pauses collection below STARTED, so
            // navigation does not fire while the screen is in the background.
            model.canCloseScreen
                .filter { it != null }
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Resetting the flag removes this effect on the next recomposition, which
                    // cancels the collection so a later emission cannot navigate a second time.
                    isWaitingForSaveToComplete = false
                    navigator.navigate(MainRouteDestination)
                }
        }
    }
    // Only model and lifecycle are keys, so the lambda keeps the context and launcher captured on
    // its first composition.
    val askForPermissionIfNeeded =
        remember(model, lifecycle) {
            {
                // An already granted permission is reported as granted with no dialog.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    model.permissionGranted()
                    isWaitingForSaveToComplete = true
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context.findActivity(),
                        Manifest.permission.POST_NOTIFICATIONS,
                    )
                ) {
                    model.permissionDenied()
                    isWaitingForSaveToComplete = true
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // older devices are treated as granted, and on newer ones the outcome arrives
                    // later through the launcher callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        model.permissionGranted()
                        isWaitingForSaveToComplete = true
                    }
                }
            }
        }
    // Both branches pass the same callbacks and differ only in the page list.
    if (isExistingUser) {
        OnboardContent(existingUserPages, model::skipOnboarding, askForPermissionIfNeeded, modifier)
    } else {
        OnboardContent(newUserPages, model::skipOnboarding, askForPermissionIfNeeded, modifier)
    }
}

/**
 * Walks the baseContext chain until it finds an Activity; for example, a ContextThemeWrapper
 * around an Activity resolves in one step. A chain that ends in a context that is not a
 * ContextWrapper throws IllegalArgumentException, so calling this outside an Activity crashes.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalArgumentException("Could not find activity!")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingTopBar(
    pagerState: PagerState,
    topAppBarBehavior: TopAppBarScrollBehavior,
) {
    // The same transparent colour in both states keeps the bar from tinting when content scrolls
    // beneath it.
    val topAppColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
        )
    // The title and back icon render only from the second page on, since page 0 has nothing to go
    // back to.
    TopAppBar(
        title = {
            if (pagerState.currentPage > 0) {
                Text(
                    text = stringResource(R.string.back),
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.primary,
                        ),
                )
            }
        },
        modifier =
            Modifier
                .statusBarsPadding(),
        navigationIcon = {
            val coroutineScope = rememberCoroutineScope()
            if (pagerState.currentPage > 0) {
                IconButton(
                    onClick = {
                        coroutineScope.launch {
                            // scrollToPage jumps without animation, so from page 2 the pager lands
                            // on page 1 at once.
                            pagerState.scrollToPage(pagerState.currentPage - 1)
                        }
                    },
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = "Navigate back icon",
                    )
                }
            }
        },
        colors = topAppColors,
        scrollBehavior = topAppBarBehavior,
    )
}

@Composable
fun OnboardingPage(
    page: OnboardingPage,
    pagerState: PagerState,
    lastPageIndex: Int,
    skipOnboarding: () -> Unit,
    askForPermissionIfNeeded: () -> Unit,
) {
    // The vertical scroll lets the text, image and buttons stay reachable on short screens.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Runs inside this Column's scope because it is a ColumnScope extension.
        PageTextAndImage(page)

        //Circle Indicators and Buttons
        PagerIndicator(
            pagerState = pagerState,
            modifier =
                Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(medium)
                    .weight(1f),
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(large),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(medium),
        ) {
            // Skip appears only on pages that set hasSkip and calls skipOnboarding directly,
            // bypassing the permission check and the wait for canCloseScreen.
            if (page.hasSkip) {
                OutlinedButton(
                    onClick = skipOnboarding,
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("onboarding_skip_button"),
                    shape = RoundedCornerShape(medium),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    contentPadding = PaddingValues(horizontal = xLarge, vertical = large),
                    content = {
                        Text(
                            text = stringResource(R.string.onboarding_not_now),
                            textAlign = TextAlign.Center,
                            style =
                                MaterialTheme.typography.bodyLarge.copy(
                                    fontWeight = FontWeight.Bold,
                                    color = MaterialTheme.colorScheme.primary,
                                ),
                        )
                    },
                )
            }
            val coroutineScope = rememberCoroutineScope()
            // With three pages lastPageIndex is 2, so Next on pages 0 and 1 scrolls one page
            // forward and on page 2 runs the permission check instead.
            Button(
                modifier = Modifier.weight(1f),
                onClick = {
                    if (pagerState.currentPage == lastPageIndex) {
                        askForPermissionIfNeeded()
                    } else {
                        coroutineScope.launch {
                            pagerState.scrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
                shape = RoundedCornerShape(medium),
                contentPadding = PaddingValues(horizontal = xLarge, vertical = large),
                content = {
                    Text(
                        text = stringResource(R.string.onboarding_next),
                        textAlign = TextAlign.Center,
                        style =
                            MaterialTheme.typography.bodyLarge.copy(
                                fontWeight = FontWeight.Medium,
                                color = MaterialTheme.colorScheme.onPrimary,
                            ),
                    )
                },
            )
        }
    }
}

/**
 * Emits title, subtitle and a full-width cropped image straight into the caller's Column, with
 * fixed spacers between them; the image has no content description, so accessibility services skip
 * it.
 */
@Composable
fun ColumnScope.PageTextAndImage(page: OnboardingPage) {
    Text(
        text = stringResource(page.title),
        modifier = Modifier.padding(horizontal = large),
        style = MaterialTheme.typography.headlineMedium,
    )

    Spacer(modifier = Modifier.height(small))
    Text(
        text = stringResource(page.subtitle),
        modifier = Modifier.padding(horizontal = large),
        style = MaterialTheme.typography.bodyLarge,
    )

    Spacer(modifier = Modifier.height(xxLarge))
    Image(
        painter = painterResource(page.imageId),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardContent(
    pages: ImmutableList<OnboardingPage>,
    skipOnboarding: () -> Unit,
    askForPermissionIfNeeded: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    val topAppBarBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val context = LocalContext.current
    // derivedStateOf here reads no Compose state, so the drawable is converted to a bitmap once
    // and kept across recompositions; if the drawable cannot be found the value is null and
    // nothing is drawn.
    val logo by
        remember {
            derivedStateOf {
                ContextCompat
                    .getDrawable(context, R.drawable.ic_government_logo)
                    ?.toBitmap()
                    ?.asImageBitmap()
            }
        }
    // The page count is read through a lambda, so the pager follows the size of the list it is
    // given.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // drawWithContent paints the logo after the screen content, so it sits on top of everything,
    // including the top bar.
    Scaffold(
        modifier =
            modifier
                .nestedScroll(topAppBarBehavior.nestedScrollConnection)
                .drawWithContent {
                    // Draw the screen content
                    drawContent()

                    // Draw logo on top of the screen if found
                    logo?.let {
                        // Centers the logo horizontally at the very top edge: on a 1080 px wide
                        // screen with a 200 px logo, x is 540 - 100 = 440 and y is 0.
                        val offset = Offset(this.center.x - (it.width / 2), 0f)
                        drawImage(it, offset)
                    }
                },
        topBar = {
            OnboardingTopBar(
                pagerState = pagerState,
                topAppBarBehavior,
            )
        },
    ) { innerPadding ->
        Column(
            modifier =
                androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(innerPadding)
                    .testTag("onboarding_content"),
        ) {
            // Each pager index selects the matching entry in pages, and pages.lastIndex tells the
            // page when Next should switch to the permission check.
            HorizontalPager(
                state = pagerState,
                modifier =
                    androidx.compose.ui.Modifier
                        .fillMaxSize()
                        .padding(top = fourXLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) { page ->
                OnboardingPage(
                    page = pages[page],
                    pagerState = pagerState,
                    lastPageIndex = pages.lastIndex,
                    skipOnboarding = skipOnboarding,
                    askForPermissionIfNeeded = askForPermissionIfNeeded,
                )
            }
        }
    }
}

/**
 * The callbacks are no-ops, so in a preview Skip and Next on the last page do nothing.
 */
@Preview(showSystemUi = true)
@Composable
fun Preview_OnboardNewUser() {
    AppTheme {
        OnboardContent(
            pages = newUserPages,
            skipOnboarding = {},
            askForPermissionIfNeeded = {},
        )
    }
}

/**
 * Same as the new-user preview but with the existing-user page list.
 */
@Preview(showSystemUi = true)
@Composable
fun Preview_OnboardExistingUser() {
    AppTheme {
        OnboardContent(
            pages = existingUserPages,
            skipOnboarding = {},
            askForPermissionIfNeeded = {},
        )
    }
}
