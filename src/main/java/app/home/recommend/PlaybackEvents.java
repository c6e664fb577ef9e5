package app.home.recommend;

import f.c.f_2;
import f.c.l.b_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

/**
 * RxBus
 */
public class PlaybackEvents{

    /**
     * Static, so every instance shares one stream. PublishSubject does not replay, so subscribers
     * see only later events.
     */
    public static final b_2<Object> play = PublishSubject.create().toSerialized();
    public static final b_2<Object> scroll = PublishSubject.create().toSerialized();

    public f_2<Float> scrollObservable() {
        // Only Float values pass. RxJava 2 rejects null as an event.
        return scroll.a(BackpressureStrategy.BUFFER).ofType(Float.class);
    }

    public void emitScroll(Float offset) {
        scroll.onNext(offset);
    }

    public void emitPlay(Boolean stop) {
        play.onNext(stop);
    }

    public f_2<Boolean> play() {
        return play.a(BackpressureStrategy.BUFFER).ofType(Boolean.class);
    }

}
