/*
 * Checks two click paths. In the first, tapping a SavedFilesAdapter row's container passes that
 * row's File and the tapped view to the adapter's listener. In the second, an ItemClickHandler
 * moves the onboarding page forward in its view model and stops at the last page. The adapter test
 * calls submitList, onCreateViewHolder and onBindViewHolder in the order a RecyclerView would,
 * before it clicks.
 */
package app.files

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.SavedFileItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.prilerex.R
import org.prilerex.datasource.network.model.OnBoardingImage
import org.prilerex.datasource.network.model.OnBoardingPageData
import org.prilerex.ui.onboarding.OnBoardPagesAdapter
import org.prilerex.ui.onboarding.OnBoardPagesFragment
import org.prilerex.ui.onboarding.OnBoardingActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Taps dispatched by ItemClickHandler to the screen that owns the row. */
@RunWith(RobolectricTestRunner::class)
class ItemClickTest {
    @Test
    fun aSavedFileTapHandsTheRowsFileToTheListener() {
        val taps = mutableListOf<Pair<File, View>>()
        val adapter = SavedFilesAdapter { file, view -> taps += file to view }
        val file = File("/files/main_v2.py")
        adapter.submitList(listOf(file))
        // The parent is a FrameLayout inside a set-up activity, so the inflated row has a real
        // context.
        val holder = adapter.onCreateViewHolder(FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get()), 0)
        adapter.onBindViewHolder(holder, 0)
        val binding = holder.binding as SavedFileItemBinding
        binding.container.performClick()
        assertEquals(listOf(file to binding.container), taps)
        // The expected name "main" comes from "main_v2.py", which loses both its extension and the
        // "_v2" part.
        assertEquals("main", binding.fileName.text.toString())
    }

    @Test
    fun theOnboardingPageButtonMovesOnAndStopsAtTheLastPage() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val pages = navHost.childFragmentManager.primaryNavigationFragment as OnBoardPagesFragment
        // The adapter holds three pages, so the valid page indices run from 0 to 2.
        val button = ItemClickHandler(pages, OnBoardPagesAdapter(List(3) { OnBoardingPageData(OnBoardingImage(null, null)) }))
        button.onClick(pages.requireView())
        assertEquals(1, pages.onBoardingPagesViewModel.page.value)
        // Three more clicks from page 1 would reach 4 if nothing bounded them. The assertion
        // expects 2, the last index.
        repeat(3) { button.onClick(pages.requireView()) }
        assertEquals(2, pages.onBoardingPagesViewModel.page.value)
    }
}
