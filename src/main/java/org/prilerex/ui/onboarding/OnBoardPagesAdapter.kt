/*
 * A RecyclerView adapter whose item count is the size of the page list. Each holder wraps an
 * ImageView built in code, with no layout inflated.
 */
package org.prilerex.ui.onboarding

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.prilerex.datasource.network.model.OnBoardingPageData

/** The onboarding pages, one image each. */
class OnBoardPagesAdapter(private val pages: List<OnBoardingPageData>) : RecyclerView.Adapter<OnBoardPagesAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) = Unit

    /**
     * An empty list shows no pages.
     */
    override fun getItemCount() = pages.size
}
