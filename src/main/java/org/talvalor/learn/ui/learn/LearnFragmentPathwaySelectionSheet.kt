/*
 * Bottom sheet that lists pathways from the shared LearnFragmentViewModel and reports a tapped
 * pathway through selectPathway. It only renders state and closes itself when the view model emits
 * DismissSelectionSheet, so the view model decides both the choice and the dismissal.
 */
package org.talvalor.learn.ui.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.SpaceItemDecoration
import learn.LearnFragmentViewEvents
import learn.PathwayAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.prilerex.R

class LearnFragmentPathwaySelectionSheet : BottomSheetDialogFragment() {

    private val viewModel by sharedViewModel<LearnFragmentViewModel>()

    private lateinit var adapter: PathwayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.learn_selection_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rootView = view

        // Pixel gap kept between the top of the screen and a fully expanded sheet; this step is
        // skipped if the dialog is not a BottomSheetDialog.
        val margin = resources.getDimensionPixelSize(R.dimen.sheet_top_offset)

        (dialog as? BottomSheetDialog)?.behavior?.setExpandedOffset(margin)


        adapter = PathwayAdapter { pathway ->
            viewModel.selectPathway(pathway)
        }

        // The !! throws if the inflated layout has no recycler_view.
        rootView.findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.adapter = adapter
            it.addItemDecoration(SpaceItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_3x), 0))
            it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider)!!)
            })
        }

        viewModel.viewEvents.observe(viewLifecycleOwner) {
            if (it is LearnFragmentViewEvents.DismissSelectionSheet) {
                dismiss()
            }
        }

        // Each state emission resubmits the whole pathway list to the adapter.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.submitList(it.pathways)
        }
    }

}
