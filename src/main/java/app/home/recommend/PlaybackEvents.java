/*
 * Event bus for scroll offsets and play/stop flags, backed by two static serialized
 * PublishSubjects. Every instance therefore shares the same streams.
 */
package app.home.recommend;

import io.reactivex.Flowable;
import io.reactivex.subjects.Subject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

/**
 * RxBus
 */
public class PlaybackEvents{

    /**
     * Static fields, so emitting through one instance reaches subscribers obtained from any other
     * instance. PublishSubject only delivers events sent after subscription.
     */
    public static final Subject<Object> play = PublishSubject.create().toSerialized();
    public static final Subject<Object> scroll = PublishSubject.create().toSerialized();

    public Flowable<Float> scrollObservable() {
        // The BUFFER strategy keeps every event for slow consumers, and ofType drops anything that
        // is not a Float.
        return scroll.toFlowable(BackpressureStrategy.BUFFER).ofType(Float.class);
    }

    public void emitScroll(Float offset) {
        scroll.onNext(offset);
    }

    public void emitPlay(Boolean stop) {
        play.onNext(stop);
    }

    /**
     * Shares the name of the static field but returns a Flowable of only the Boolean events.
     */
    public Flowable<Boolean> play() {
        return play.toFlowable(BackpressureStrategy.BUFFER).ofType(Boolean.class);
    }

}
