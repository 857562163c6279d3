/*
 * Pairs a score with a reason, sent as score and reason. The score is a boxed Integer with no
 * range check, so a null or a value outside -100 to 0 is sent as given.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import com.squareup.moshi.Json;

/**
 * The body of a report: a score from -100 (most offensive) to 0, and a reason. It has no JsonClass
 * annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class ReportContentBody {

    @Json(name = "score")
    public final Integer score;

    @Json(name = "reason")
    public final String reason;

    public ReportContentBody(Integer score, String reason) {
        this.score = score;
        this.reason = reason;
    }
}
