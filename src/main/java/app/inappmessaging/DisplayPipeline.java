/*
 * Wires in-app message triggering at construction. The app-open, analytics and programmatic
 * trigger streams of the stream manager are merged, and each trigger goes to the trigger logger.
 * Triggers are then mapped to triggered messages on the io scheduler and delivered on the main
 * thread to a DispatchingConsumer built on this pipeline. That consumer reads display and
 * displayCallbacksFactory from this object, so a display assigned later applies from the next
 * message on. The subscription starts inside the constructor, and no handle to it is kept.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import app.mapping.InAppMessageStreamManager;
import app.mapping.TriggeredMessageMapper;
import app.mapping.ProgrammaticContextualTriggers;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.internal.operators.flowable.FlowableEmpty;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableFromArray;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.util.ErrorMode;

import java.util.Objects;

import org.reactivestreams.Publisher;

public class DisplayPipeline {
    /**
     * Not set by the constructor and mutable; while it is null, messages that reach the consumer
     * are dropped.
     */
    public FirebaseInAppMessagingDisplay display;
    public final o9.FirebaseInstallationsApi firebaseInstallations;
    public final i9.DisplayCallbacksFactory displayCallbacksFactory;
    public final i9.DeveloperListenerManager developerListenerManager;

    public DisplayPipeline(InAppMessageStreamManager streamManager, ProgrammaticContextualTriggers programmaticTriggers,
        i9.DataCollectionHelper dataCollectionHelper, o9.FirebaseInstallationsApi firebaseInstallations,
        i9.DisplayCallbacksFactory displayCallbacksFactory, i9.DeveloperListenerManager developerListenerManager) {
        this.firebaseInstallations = firebaseInstallations;
        this.displayCallbacksFactory = displayCallbacksFactory;
        this.developerListenerManager = developerListenerManager;
        
        // Requests the installation id at construction with t3.SharedSteps.IGNORE_VALUE as the
        // success listener; the id is not stored here.
        firebaseInstallations.getId().addOnSuccessListener(t3.SharedSteps.IGNORE_VALUE);
        
        // Ausgeschrieben: merge(drei Quellen) -> doOnNext -> observeOn -> concatMap -> observeOn -> subscribe(this)
        ConnectableFlowable<String> source1 = streamManager.appOpenEvents;
        ConnectableFlowable<String> source2 = streamManager.analytics.events;
        ConnectableFlowable<String> source3 = streamManager.programmaticEvents;
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        Objects.requireNonNull(source3, "source3 is null");
        // The three trigger streams are merged with up to 3 concurrent subscriptions, so all stay
        // live together and their items interleave.
        FlowableFromArray array = new FlowableFromArray<>(new Publisher[]{source1, source2, source3});
        Function identity = Functions.identity();
        ObjectHelper.verifyPositive(3, "maxConcurrency");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable flatMap;
        // The ScalarCallable branch is RxJava's shortcut for a source holding one ready value.
        // Otherwise a FlowableFlatMap with identity mapping and delayErrors false merges the
        // sources with the default buffer size, so the first error from any source ends the merge.
        if ((Object) array instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) array).call();
            flatMap = value == null ? FlowableEmpty.INSTANCE : FlowableScalarXMap.scalarXMap(value, identity);
        } else {
            flatMap = new FlowableFlatMap<>(array, identity, false, 3, bufferSize);
        }
        
        // Each merged item goes to i9.TriggerLogger.INSTANCE first. Errors and completion pass
        // through without a side effect.
        Action emptyAction = Functions.EMPTY_ACTION;
        FlowableDoOnEach doOnEach = new FlowableDoOnEach<>(flatMap, i9.TriggerLogger.INSTANCE, Functions.emptyConsumer(),
            emptyAction, emptyAction);
        // observeOn hands all triggers to one io worker, so mapping runs one item at a time
        // whichever stream emitted it.
        Scheduler ioScheduler = streamManager.schedulers.io;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The mapping below runs on the io scheduler of streamManager.schedulers, not on the thread
        // that emitted the item.
        FlowableObserveOn observeOn = new FlowableObserveOn<>(doOnEach, ioScheduler, false, bufferSize);
        
        // The mapper turns each trigger into a publisher whose items the consumer later casts to
        // m9.TriggeredInAppMessage.
        TriggeredMessageMapper mapper = new TriggeredMessageMapper(streamManager, 0);
        ObjectHelper.verifyPositive(2, "prefetch");
        Flowable concatMap;
        if ((Object) observeOn instanceof ScalarCallable) {
            Object value = ((ScalarCallable) (Object) observeOn).call();
            concatMap = value == null ? FlowableEmpty.INSTANCE : FlowableScalarXMap.scalarXMap(value, (Function) mapper);
        } else {
            // concatMap subscribes to one mapped publisher at a time, which keeps triggers in
            // order, and prefetches 2 triggers; ErrorMode.IMMEDIATE ends the stream as soon as the
            // upstream or a mapped publisher fails.
            concatMap = new FlowableConcatMap<>(observeOn, mapper, 2, ErrorMode.IMMEDIATE);
        }
        
        Scheduler mainThreadScheduler = streamManager.schedulers.mainThread;
        Objects.requireNonNull(mainThreadScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Results are moved to the main-thread scheduler before the consumer sees them.
        Flowable observeOn2 = new FlowableObserveOn<>(concatMap, mainThreadScheduler, false, bufferSize);
        
        FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
        Objects.requireNonNull(requestMax, "onSubscribe is null");
        // RequestMax asks for an unbounded amount, so demand from this end never limits delivery.
        // With Functions.ON_ERROR_MISSING, an error reaching this end goes to RxJavaPlugins as
        // OnErrorNotImplementedException and the pipeline stops.
        observeOn2.subscribe(new LambdaSubscriber<>(new DispatchingConsumer(this), Functions.ON_ERROR_MISSING, emptyAction,
            requestMax));
    }
}
