/*
 * Feeds the bookmarks screen from a flow of bookmark lists, as a resumable coroutine body.
 * invokeSuspend wraps the flow with flowWithLifecycle, so collection pauses below the given
 * lifecycle state, and then collects it into BookmarkListCollector. The collector keeps one
 * adapter in the fragment's bindingHolder and attaches that adapter and a layout manager to the
 * RecyclerView. create and invoke build a fresh copy of the block for each start, so label begins
 * at 0 each time.
 */
package bookmarks;

import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.BindingAdapter;

import app.packages.UrlEntry;
import app.ui.binding.ListScreenBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.BookmarksFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body of the bookmarks screen: while the view is at least in the given state, every
 * list from the database is shown, in a new adapter the first time and through updateItems after.
 * The empty-list text shows only while there is no bookmark.
 */
public final class CollectBookmarksBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final Lifecycle.State state;
    public final Flow<? extends List<? extends UrlEntry>> bookmarks;
    public final BookmarksFragment fragment;
    /**
     * Resume point of the state machine: 0 before the first run, and 1 once collection has been
     * started.
     */
    public int label;

    public CollectBookmarksBlock(LifecycleOwner owner, Lifecycle.State state, Flow<? extends List<? extends UrlEntry>> bookmarks, Continuation<? super CollectBookmarksBlock> completion, BookmarksFragment fragment) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.state = state;
        this.bookmarks = bookmarks;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before collect, so that a resume after suspension goes to case 1,
                // which only rethrows a failure and then finishes.
                this.label = 1;
                Flow<? extends List<? extends UrlEntry>> lifecycleFlow = FlowExtKt.flowWithLifecycle(this.bookmarks, this.owner.getLifecycle(), this.state);
                // collect returns the suspended marker while the flow is still open. The coroutine
                // passes that marker up and resumes in case 1 only when collection ends or fails.
                if (lifecycleFlow.collect(new BookmarkListCollector(this.fragment), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new block holding the same owner, state, flow and fragment, so the
        // label of an earlier run is not carried over.
        return (Continuation<Unit>) (Continuation) new CollectBookmarksBlock(this.owner, this.state, this.bookmarks, (Continuation) completion, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectBookmarksBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final class BookmarkListCollector implements FlowCollector<List<? extends UrlEntry>> {
        public final BookmarksFragment fragment;

        public BookmarkListCollector(BookmarksFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object emit(List<? extends UrlEntry> entries, Continuation<? super Unit> continuation) {
            List<UrlEntry> list = (List<UrlEntry>) entries;
            // bindingHolder lives on the fragment beyond one emission. The first list creates the
            // adapter, and every later list goes through updateItems, so the same adapter instance
            // stays in use.
            BindingAdapter<UrlEntry> adapter = this.fragment.bindingHolder;
            if (adapter != null) {
                adapter.updateItems(list, true);
            } else {
                this.fragment.bindingHolder = new BindingAdapter<>(list, new BookmarkHolderFactory(this.fragment));
            }
            ListScreenBinding binding = BookmarksFragment.bindingOf(this.fragment);
            RecyclerView recyclerView = binding.recyclerView;
            // These null checks let the setup run once for each RecyclerView. If the view is
            // recreated, the new RecyclerView has no adapter, so the stored bindingHolder is
            // attached to it again.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(this.fragment.bindingHolder);
            }
            // For example, deleting the last bookmark emits an empty list, which shows titleText;
            // the next insert hides it again.
            binding.titleText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
    }
}
