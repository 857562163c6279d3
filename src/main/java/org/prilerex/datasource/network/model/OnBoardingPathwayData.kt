package org.prilerex.datasource.network.model

/** A pathway offered during onboarding. */
data class OnBoardingPathwayData(@JvmField val id: Int, @JvmField val name: String? = null)
