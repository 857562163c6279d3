/*
 * Wires three Rx publish streams (app open, programmatic and analytics) and one fetched campaign
 * into a DisplayPipeline, then records what the display receives. The campaign's only trigger is
 * the "purchase" event. The streams are published before the manager is built and connected only
 * after the display is set. That order means no event can be emitted before a display exists to
 * receive it.
 */
package app.inappmessaging

import android.app.Application
import app.mapping.InAppMessageStreamManager
import app.mapping.DisplayCallbacks
import campaign.Campaign
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent` as ThickContent
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A trigger raised on one of the app's streams reaches the display with the campaign it triggers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppMessagingDisplayTest {
    private val appOpen = PublishProcessor.create<String>()
    private val analytics = PublishProcessor.create<String>()
    private val programmatic = PublishProcessor.create<String>()
    private val purchaseCampaign = ThickContent(ThickContent.PayloadCase.VANILLA_PAYLOAD, ThickContent.Payload("campaign-1"),
        ThickContent.Content(Campaign.MessageType.MODAL), listOf(TriggeringCondition("purchase")), false)
    private val shown = mutableListOf<Pair<Campaign, DisplayCallbacks>>()

    @Test
    fun aTriggeredCampaignReachesTheDisplayAndOthersDoNot() {
        // The streams are passed to the manager by position, so reordering this list changes which
        // source feeds each parameter.
        val streams = listOf(appOpen, programmatic, analytics).map { it.publish() }
        // Trampoline schedulers run work on the calling thread, so each onNext below is fully
        // handled before it returns, and the test needs no waiting.
        val config = InAppMessageStreamManager(streams[0], streams[1], streams[2], InAppMessageStreamManager.Schedulers(Schedulers.trampoline(), Schedulers.trampoline()),
            ca.FetchEligibleCampaignsResponse(listOf(purchaseCampaign)))
        val pipeline = DisplayPipeline(config, null, null, o9.FirebaseInstallationsApi(), i9.DisplayCallbacksFactory(1, 2, 3, 4, 5, 6, 7, 8), null)
        pipeline.display = FirebaseInAppMessagingDisplay { message, callbacks -> shown += message to callbacks }
        streams.forEach { it.connect() }

        // "app_launch" matches no trigger of the campaign, so only the analytics event should
        // reach the display. single() fails if neither event or both events produced a display.
        appOpen.onNext("app_launch")
        analytics.onNext("purchase")

        val (message, callbacks) = shown.single()
        assertEquals("campaign-1", message.metadata.campaignId)
        assertEquals(Campaign.MessageType.MODAL, message.messageType)
        assertEquals("purchase", callbacks.trigger)
    }
}
