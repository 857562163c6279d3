package model;

import io.realm.ReactionAggregatedSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ReactionAggregatedSummaryEntity".
 */
public class ReactionAggregatedSummaryEntity extends RealmObject implements ReactionAggregatedSummaryEntityRealmProxyInterface {
    private String key = "";
    private int count;
    private boolean addedByMe;
    private long firstTimestamp;
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEcho = new RealmList<>();

    public ReactionAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String U() {
        return key;
    }

    @Override
    public void w0(String value) {
        key = value;
    }

    @Override
    public int Q2() {
        return count;
    }

    @Override
    public void F2(int value) {
        count = value;
    }

    @Override
    public boolean f5() {
        return addedByMe;
    }

    @Override
    public void N1(boolean value) {
        addedByMe = value;
    }

    @Override
    public long S1() {
        return firstTimestamp;
    }

    @Override
    public void J2(long value) {
        firstTimestamp = value;
    }

    @Override
    public RealmList<String> p() {
        return sourceEvents;
    }

    @Override
    public void x(RealmList<String> value) {
        sourceEvents = value;
    }

    @Override
    public RealmList<String> e0() {
        return sourceLocalEcho;
    }

    @Override
    public void t0(RealmList<String> value) {
        sourceLocalEcho = value;
    }
}
