/*
 * Shows a swipe-refreshable list of courses and mirrors the view-model state into the progress
 * bar, the empty-state view and the host activity's toolbar. onCreateView inflates the binding,
 * and onViewCreated then wires it up. User input goes back as LearnFragmentViewActions passed to
 * handle, while a course click writes an OpenCourseDetailActivity event straight into the view
 * model. The view model is shared with the host activity, so the pathway selection sheet opened
 * here reads and writes the same state and events.
 */
package org.talvalor.learn.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ToolbarConfigurable
import courses.CourseAdapter
import courses.CourseItemDecoration
import databinding.FragmentLearnBinding
import learn.LearnFragmentViewActions
import learn.LearnFragmentViewEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.prilerex.R
import org.talvalor.commonui.views.EmptyStateView

class LearnFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so
     * LearnFragmentPathwaySelectionSheet gets this same instance.
     */
    val viewModel by sharedViewModel<LearnFragmentViewModel>()

    private lateinit var mBinding: FragmentLearnBinding

    private lateinit var mCourseAdapter: CourseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Courses without an id are not opened
        mCourseAdapter = CourseAdapter { course ->
            viewModel._viewEvents.value = LearnFragmentViewEvents.OpenCourseDetailActivity(course.name, course.shortDescription, course.id?.toInt() ?: return@CourseAdapter)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        mBinding.recyclerView.adapter = mCourseAdapter

        mBinding.recyclerView.addItemDecoration(CourseItemDecoration(requireContext()))

        // Shown until the first state arrives; after that the state observer below drives it from
        // loading.
        mBinding.progressBar.visibility = View.VISIBLE

        mBinding.emptyStateView.setState(EmptyStateView.State.NO_CONTENT)

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.handle(LearnFragmentViewActions.RefreshCourses)
        }
        // Sets the title with no subtitle and no trailing button until a state supplies them.
        configureToolbar(null, trailingBtn = false)

        // Only OpenPathwaySelectionSheet is acted on here, and a new sheet is created and shown
        // for each such event received.
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            if (it is LearnFragmentViewEvents.OpenPathwaySelectionSheet) {
                LearnFragmentPathwaySelectionSheet().show(parentFragmentManager, null)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mBinding.progressBar.visibility = if (it.loading) View.VISIBLE else View.GONE
            mCourseAdapter.submitList(it.courses)
            // Hidden while loading even when the list is empty: loading=false with no courses
            // shows it, while loading=true with no courses shows only the progress bar.
            mBinding.emptyStateView.isVisible = !it.loading && it.courses.isEmpty()
            configureToolbar(it.subtitle, it.subtitleClickable, it.actionText, it.actionVisible)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onCreateView runs before onViewCreated, which reads mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn, container, false)
        return mBinding.root
    }

    /**
     * Does nothing unless the activity implements ToolbarConfigurable. The two flags only decide
     * whether click handlers are passed: trailingBtn adds one that sends PrimaryActionClicked, and
     * showDivider adds one that sends SecondaryActionClicked; otherwise null is passed.
     */
    private fun configureToolbar(
        subtitle: String? = null,
        trailingBtn: Boolean = false,
        dividerVisibility: String? = null,
        showDivider: Boolean = false,
    ) {
        (activity as? ToolbarConfigurable)?.run {
            configureToolbar(
                getString(R.string.courses),
                R.attr.textPrimary,
                subtitle = subtitle,
                trailingBackBtn = if (trailingBtn) {
                    { _: View -> viewModel.handle(LearnFragmentViewActions.PrimaryActionClicked) }
                } else {
                    null
                },
                dividerVisibility = dividerVisibility,
                bottomBarDividerVisibility = if (showDivider) {
                    { _: View -> viewModel.handle(LearnFragmentViewActions.SecondaryActionClicked) }
                } else {
                    null
                }
            )
        }
    }

}
