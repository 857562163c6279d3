/*
 * Routes clicks from many unrelated views through one View.OnClickListener. Each constructor
 * stores a fixed kind number plus an owner object and a payload object. onClick switches on kind,
 * casts owner and payload back to the types that constructor took, and forwards the click to the
 * owner's callback, controller, view model or editor. The three fields are final and set only in
 * the constructors, so a listener's behavior is fixed when it is built. The casts in onClick must
 * match the constructor that set kind, so a new case needs both a new constructor with an unused
 * kind and a matching branch.
 */
package app.files;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import actions.OnBoardPagesViewActions;
import actions.OnBoardingViewActions;

import alerts.Alert;
import alerts.AlertManager;

import app.alerter.Alerter;

import app.bottomsheet.items.BaseRoomPreviewItem;

import classes.ClassesViewHolder;

import courses.CourseAdapter;
import courses.CourseItem;
import courses.ExerciseAdapter;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.prilerex.core.datasource.model.Language;
import org.prilerex.datasource.network.model.Classes;
import org.prilerex.datasource.network.model.OnBoardingPathwayData;
import org.prilerex.ui.onboarding.OnBoardPagesAdapter;
import org.prilerex.ui.onboarding.OnBoardPagesFragment;
import org.prilerex.ui.onboarding.OnBoardingViewModel;
import org.prilerex.ui.onboarding.SelectCourseFragment;
import org.prilerex.ui.playground.PlaygroundAdapter;
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController;
import org.talvalor.chat.features.home.room.list.actions.RoomListQuickActionsEpoxyController;
import org.talvalor.chat.features.roomprofile.members.RoomMemberListController;
import org.talvalor.learn.courses.db.models.CodeBaseCourseContent;
import org.talvalor.learn.courses.db.models.Exercise;
import org.talvalor.learn.courses.db.models.LinkBaseCourseContent;
import org.talvalor.learn.courses.db.models.Pathway;
import org.talvalor.playground.editor.PythonEditorFragment;

import pickers.LanguageAdapter;
import learn.PathwayAdapter;

import playground.PlaygroundItemModel;

import quickactions.QuickActionItem;

import room.RoomMemberSummary;
import room.RoomSummary;

import app.chat.ui.EventInformationData;

import timber.log.Timber;

/**
 * Click listener shared by several views; {@code kind} selects how {@code owner} and {@code payload} are handled.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; the constructors write every value from 0 to 19 once each, and
     * 19 has no case of its own, so it reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the click, whose runtime type depends on kind; for kinds 7, 17 and 18 it is
     * itself a Kotlin function.
     */
    public final Object owner;
    /**
     * Argument for the owner, except for kinds 2, 5, 9 and 10, where it is an adapter, view holder
     * or AlertManager that the branch needs.
     */
    public final Object payload;

    /**
     * Only kinds 0, 8, 11 and 12 pass the clicked view on; the other branches ignore v.
     */
    @Override public final void onClick(View v) {
        switch (kind) {
        case 0:
        {
            final SavedFilesAdapter adapter = (SavedFilesAdapter) this.owner;
            final File item = (File) this.payload;
            Function2<? super File, ? super View, Unit> function2 = adapter.onItemClickListener;
            // The listener is null when the adapter was built with its no-argument constructor,
            // and then the click does nothing.
            if (function2 != null) {
                function2.invoke(item, v);
                return;
            }
            return;
        }
        case 8: {
            RoomListQuickActionsEpoxyController controller = (RoomListQuickActionsEpoxyController) this.owner;
            QuickActionItem action = (QuickActionItem) this.payload;
            // Goes through a static helper on the controller class, passing the controller as its
            // first argument.
            RoomListQuickActionsEpoxyController.onActionClicked(controller, action, v);
            return;
        }
        case 11: {
            RoomMemberListController controller = (RoomMemberListController) this.owner;
            org.gallarel.android.sdk.api.session.events.model.Event event = (org.gallarel.android.sdk.api.session.events.model.Event) this.payload;
            RoomMemberListController.onEventClicked(controller, event, v);
            return;
        }
        case 12: {
            RoomMemberListController controller = (RoomMemberListController) this.owner;
            RoomMemberSummary member = (RoomMemberSummary) this.payload;
            RoomMemberListController.onMemberClicked(controller, member, v);
            return;
        }
        case 6: {
            TimelineEventController.EventInfoCallback listener = (TimelineEventController.TimelineContentListener) this.owner;
            EventInformationData informationData = (EventInformationData) this.payload;
            // The listener is stored as given, so a null listener here turns the click into a
            // no-op instead of a crash.
            if (listener != null) {
                listener.onEventInfoClicked(informationData);
            }
            return;
        }
        case 15: {
            CourseAdapter adapter = (CourseAdapter) this.owner;
            CourseItem item = (CourseItem) this.payload;
            // Forwards item.course rather than the whole CourseItem; unlike kinds 0, 5, 6 and 7,
            // no null check guards this callback, so it must be set before any click.
            adapter.onCourseClick.invoke(item.course);
            return;
        }
        case 17: {
            Function1<CodeBaseCourseContent, Unit> callback = (Function1<CodeBaseCourseContent, Unit>) this.owner;
            CodeBaseCourseContent item = (CodeBaseCourseContent) this.payload;
            // The callback is invoked without a null check, so the constructor must receive a
            // non-null function.
            callback.invoke(item);
            return;
        }
        case 2: {
            OnBoardPagesFragment fragment = (OnBoardPagesFragment) this.owner;
            final OnBoardPagesAdapter onBoardPagesAdapter = (OnBoardPagesAdapter) this.payload;
            // The item count is read at click time, not when the listener was built, so pages
            // added to the adapter later are reflected in the action.
            fragment.getOnBoardingPagesViewModel().handlePagesAction(new OnBoardPagesViewActions.ButtonClicked(onBoardPagesAdapter.getItemCount()));
            return;
        }
        case 16: {
            ExerciseAdapter adapter = (ExerciseAdapter) this.owner;
            org.talvalor.learn.courses.db.models.Exercise exercise = (org.talvalor.learn.courses.db.models.Exercise) this.payload;
            adapter.onExerciseClick.invoke(exercise);
            return;
        }
        case 5: {
            BaseRoomPreviewItem item = (BaseRoomPreviewItem) this.owner;
            BaseRoomPreviewItem.RoomPreviewHolder holder = (BaseRoomPreviewItem.RoomPreviewHolder) this.payload;
            // Flips the current state, e.g. expanded false becomes true, and only afterwards fires
            // onExpandedChanged, so that callback observes the new value.
            item.setExpanded(holder, !item.expanded);
            Function0<Unit> function0 = item.onExpandedChanged;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        case 7: {
            Function1<RoomSummary, Unit> function1 = (Function1<RoomSummary, Unit>) this.owner;
            RoomSummary roomSummary = (RoomSummary) this.payload;
            if (function1 != null) {
                function1.invoke(roomSummary);
            }
            return;
        }
        case 14: {
            PathwayAdapter adapter = (PathwayAdapter) this.owner;
            Pathway pathway = (Pathway) this.payload;
            adapter.onPathwayClick.invoke(pathway);
            return;
        }
        case 13: {
            LanguageAdapter adapter = (LanguageAdapter) this.owner;
            Language language = (Language) this.payload;
            adapter.onLanguageClick.invoke(language);
            return;
        }
        case 18: {
            Function1<LinkBaseCourseContent, Unit> callback = (Function1<LinkBaseCourseContent, Unit>) this.owner;
            LinkBaseCourseContent content = (LinkBaseCourseContent) this.payload;
            callback.invoke(content);
            return;
        }
        case 9: {
            final Alert.Action action = (Alert.Action) this.owner;
            final AlertManager alertManager = (AlertManager) this.payload;
            // Dismissal and hiding of on-screen alerts happen only when the action asks for it;
            // the action's runnable runs in every case.
            if (action.dismissOnClick) {
                alertManager.dismissCurrent();
                WeakReference<Activity> weakReference = Alerter.activityRef;
                // The activity is held weakly and may already be gone, so both the reference and
                // its target are checked before hiding alerts.
                if (weakReference != null) {
                    Activity activity = weakReference.get();
                    if (activity != null) {
                        Alerter.hideAlerts(activity);
                    }
                }
            }
            // Any exception from the action is logged and swallowed, so a failing action cannot
            // propagate out of the click callback.
            try {
                action.runnable.run();
            } catch (Exception e) {
                Timber.e("## failed to perform action");
            }
            return;
        }
        case 1: {
            ClassesViewHolder holder = (ClassesViewHolder) this.owner;
            Classes classes = (Classes) this.payload;
            // The callback lives on the view holder, not on an adapter as in the neighboring
            // kinds.
            holder.onClassClick.invoke(classes);
            return;
        }
        case 10: {
            Alert alert = (Alert) this.owner;
            AlertManager alertManager = (AlertManager) this.payload;
            // Unlike kind 9, an alert without a click action ignores the click entirely: it is
            // neither dismissed nor hidden.
            Runnable runnable = alert.getClickAction();
            if (runnable != null) {
                alertManager.dismissCurrent();
                WeakReference<Activity> weakReference2 = Alerter.activityRef;
                if (weakReference2 != null) {
                    Activity activity2 = weakReference2.get();
                    if (activity2 != null) {
                        Alerter.hideAlerts(activity2);
                    }
                }
                // Runs only after the alert is dismissed and hidden; exceptions are logged, as in
                // kind 9.
                try {
                    runnable.run();
                } catch (Exception e) {
                    Timber.e("## failed to perform action");
                }
            }
            return;
        }
        default: {
            // Serves kind 19. The pair's second element must be a Number holding a string resource
            // id, and its first element is never read.
            org.talvalor.playground.editor.PythonEditorFragment fragment = (org.talvalor.playground.editor.PythonEditorFragment) this.owner;
            Pair it = (Pair) this.payload;
            // Inserts text only while the editor shows a cursor; otherwise the first click just
            // requests focus, so a later click can insert.
            if (fragment.getEditor().isCursorVisible()) {
                EditText editText = fragment.getEditor();
                String text = fragment.getString(((Number) it.getSecond()).intValue());
                // Selection indexes can be -1 when there is none, so they are clamped to 0. Min
                // and max order them, so a backwards selection from 5 to 2 replaces range 2 to 5,
                // and an empty selection inserts at the cursor.
                int start = Math.max(editText.getSelectionStart(), 0);
                int end = Math.max(editText.getSelectionEnd(), 0);
                editText.getText().replace(Math.min(start, end), Math.max(start, end), text, 0, text.length());
            } else {
                fragment.getEditor().requestFocus();
            }
            return;
        }
        case 3: {
            // Reading viewModelLazy creates the view model on first use, and only the pathway id
            // is sent to it.
            SelectCourseFragment fragment = (SelectCourseFragment) this.owner;
            final OnBoardingPathwayData pathway = (OnBoardingPathwayData) this.payload;
            ((OnBoardingViewModel) fragment.viewModelLazy.getValue()).handle(new OnBoardingViewActions.SelectPathway(pathway.id));
            return;
        }
        case 4: {
            PlaygroundAdapter adapter = (PlaygroundAdapter) this.owner;
            PlaygroundItemModel playgroundItemModel = (PlaygroundItemModel) this.payload;
            // No null check guards this callback, so the adapter must have it set.
            adapter.onItemClick.invoke(playgroundItemModel);
            return;
        }
        }
    }

    public ItemClickHandler(ClassesViewHolder holder, Classes classes) {
        this.kind = 1;
        this.owner = holder;
        this.payload = classes;
    }

    public ItemClickHandler(BaseRoomPreviewItem item, BaseRoomPreviewItem.RoomPreviewHolder holder) {
        this.kind = 5;
        this.owner = item;
        this.payload = holder;
    }

    /**
     * Kinds 7, 17 and 18 all take a raw Function1, so the compile-time type of the second argument
     * alone decides which kind is stored.
     */
    public ItemClickHandler(Function1 callback, RoomSummary roomSummary) {
        this.kind = 7;
        this.owner = callback;
        this.payload = roomSummary;
    }

    public ItemClickHandler(Function1 callback, CodeBaseCourseContent content) {
        this.kind = 17;
        this.owner = callback;
        this.payload = content;
    }

    public ItemClickHandler(Function1 callback, LinkBaseCourseContent content) {
        this.kind = 18;
        this.owner = callback;
        this.payload = content;
    }

    public ItemClickHandler(OnBoardPagesFragment fragment, OnBoardPagesAdapter onBoardPagesAdapter) {
        this.kind = 2;
        this.owner = fragment;
        this.payload = onBoardPagesAdapter;
    }

    public ItemClickHandler(SelectCourseFragment fragment, OnBoardingPathwayData pathway) {
        this.kind = 3;
        this.owner = fragment;
        this.payload = pathway;
    }

    public ItemClickHandler(PlaygroundAdapter adapter, PlaygroundItemModel playgroundItemModel) {
        this.kind = 4;
        this.owner = adapter;
        this.payload = playgroundItemModel;
    }

    public ItemClickHandler(TimelineEventController.TimelineContentListener listener, EventInformationData informationData) {
        this.kind = 6;
        this.owner = listener;
        this.payload = informationData;
    }

    public ItemClickHandler(RoomListQuickActionsEpoxyController controller, QuickActionItem action) {
        this.kind = 8;
        this.owner = controller;
        this.payload = action;
    }

    public ItemClickHandler(RoomMemberListController controller, RoomMemberSummary member) {
        this.kind = 12;
        this.owner = controller;
        this.payload = member;
    }

    public ItemClickHandler(RoomMemberListController controller, Event event) {
        this.kind = 11;
        this.owner = controller;
        this.payload = event;
    }

    /**
     * The only constructor that stores kind 19, the one value routed to the default branch of
     * onClick.
     */
    public ItemClickHandler(PythonEditorFragment fragment, Pair pair) {
        this.kind = 19;
        this.owner = fragment;
        this.payload = pair;
    }

    public ItemClickHandler(LanguageAdapter adapter, Language language) {
        this.kind = 13;
        this.owner = adapter;
        this.payload = language;
    }

    public ItemClickHandler(PathwayAdapter adapter, Pathway pathway) {
        this.kind = 14;
        this.owner = adapter;
        this.payload = pathway;
    }

    public ItemClickHandler(CourseAdapter adapter, CourseItem item) {
        this.kind = 15;
        this.owner = adapter;
        this.payload = item;
    }

    public ItemClickHandler(ExerciseAdapter adapter, Exercise exercise) {
        this.kind = 16;
        this.owner = adapter;
        this.payload = exercise;
    }

    /**
     * Kinds 9 and 10 share AlertManager as payload; passing an Alert.Action rather than an Alert
     * decides whether dismissal depends on dismissOnClick or on the alert having a click action.
     */
    public ItemClickHandler(Alert.Action action, AlertManager alertManager) {
        this.kind = 9;
        this.owner = action;
        this.payload = alertManager;
    }

    public ItemClickHandler(Alert alert, AlertManager alertManager) {
        this.kind = 10;
        this.owner = alert;
        this.payload = alertManager;
    }

    /**
     * The adapter, not its listener, is stored; the listener is read at click time, so reassigning
     * onItemClickListener also changes rows that are already bound.
     */
    public ItemClickHandler(final SavedFilesAdapter adapter, final File item) {
        this.kind = 0;
        this.owner = adapter;
        this.payload = item;
    }

}
