package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import app.mapping.f0_2;
import app.mapping.m0_2;
import app.mapping.r0_2;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.util.ErrorMode;

import java.util.Objects;

/**
 * The display can be set after construction. Until then, messages reaching the subscriber are
 * dropped.
 */
public class DisplayPipeline {
    public FirebaseInAppMessagingDisplay display;
    public final o9.c_2 impressionStore;
    public final i9.m_2 triggerConfig;
    public final i9.l_2 displayConfig;

    public DisplayPipeline(m0_2 appConfig, r0_2 configSource, i9.k_2 resourceCache, 
        o9.c_2 impressionStore, i9.m_2 triggerConfig, i9.l_2 displayConfig) {
        this.impressionStore = impressionStore;
        this.triggerConfig = triggerConfig;
        this.displayConfig = displayConfig;
        
        impressionStore.d().i(t3.b_2.u);
        
        // Ausgeschrieben: merge(drei Quellen) -> doOnNext -> observeOn -> concatMap -> observeOn -> subscribe(this)
        bc.a_2<String> source1 = appConfig.a;
        bc.a_2<String> source2 = appConfig.j.b;
        bc.a_2<String> source3 = appConfig.b;
        int bufferSize = xb.d_2.a_5;
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        Objects.requireNonNull(source3, "source3 is null");
        // The three config streams are merged with up to 3 concurrent subscriptions, so all stay
        // live together and their items interleave.
        dq.a_2[] sources = {source1, source2, source3};
        FlowableFromArray array = new FlowableFromArray<>(sources);
        cc.f_2 identity = ec.a_2.a;
        ec.b_2.b(3, "maxConcurrency");
        ec.b_2.b(bufferSize, "bufferSize");
        xb.d_2 flatMap;
        if ((Object) array instanceof fc.g_2) {
            Object value = ((fc.g_2) (Object) array).call();
            flatMap = value == null ? ic.d_2.n : new ic.h_2.a_2<>(value, identity);
        } else {
            flatMap = new FlowableFlatMap<>(array, identity, false, 3, bufferSize);
        }
        
        // Each merged item goes to i9.o_2.p first. Errors and completion pass through without a
        // side effect.
        i9.o_2 onNext = i9.o_2.p;
        cc.e_2 emptyConsumer = ec.a_2.d;
        cc.a_2 emptyAction = ec.a_2.c;
        ic.b_2 doOnEach = new ic.b_2<>(flatMap, onNext, emptyConsumer, emptyAction, emptyAction);
        xb.o_2 firstScheduler = appConfig.f.a;
        Objects.requireNonNull(firstScheduler, "scheduler is null");
        ec.b_2.b(bufferSize, "bufferSize");
        // The mapping below runs on the first scheduler of appConfig.f, not on the thread that
        // emitted the item.
        FlowableObserveOn observeOn = new FlowableObserveOn<>(doOnEach, firstScheduler, false, bufferSize);
        
        f0_2 mapper = new f0_2(appConfig, 0);
        // concatMap keeps 2 items prefetched and maps one at a time in arrival order. IMMEDIATE
        // makes an error from the mapper end the whole chain at once.
        ec.b_2.b(2, "prefetch");
        xb.d_2 concatMap;
        if ((Object) observeOn instanceof fc.g_2) {
            Object value = ((fc.g_2) (Object) observeOn).call();
            concatMap = value == null ? ic.d_2.n : new ic.h_2.a_2<>(value, mapper);
        } else {
            concatMap = new FlowableConcatMap<>(observeOn, mapper, 2, ErrorMode.IMMEDIATE);
        }
        
        xb.o_2 secondScheduler = appConfig.f.b;
        Objects.requireNonNull(secondScheduler, "scheduler is null");
        ec.b_2.b(bufferSize, "bufferSize");
        // Results are moved to the second scheduler before the consumer sees them.
        xb.d_2 observeOn2 = new FlowableObserveOn<>(concatMap, secondScheduler, false, bufferSize);
        
        DispatchingConsumer consumer = new DispatchingConsumer(this);
        cc.e_2 onError = ec.a_2.e;
        FlowableInternalHelper$RequestMax requestMax = FlowableInternalHelper$RequestMax.INSTANCE;
        Objects.requireNonNull(requestMax, "onSubscribe is null");
        // Requests an unbounded amount at subscription, so demand never limits the upstream.
        observeOn2.d(new LambdaSubscriber<>(consumer, onError, emptyAction, requestMax));
    }
}
