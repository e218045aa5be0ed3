package app.ui;

import app.ui.support.ViewHelpers;

@jb.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt",
        l = {}, m = "invokeSuspend")
@SuppressWarnings("Convert2Lambda")
public final class TickerErrorHandler extends jb.h_2 implements ob.q_2 {

    public Object collector;

    public TickerErrorHandler(hb.d_2<? super TickerErrorHandler> continuation) {
        super(3, (hb.d_2) continuation);
    }

    @Override
    public final Object p(Object $result) {
        TickerErrorHandler handler;
        ib.a_2 coroutineSuspended = ib.a_2.COROUTINE_SUSPENDED;
        e7.j_2.q($result);
        handler = this;
        // A null message is logged as the text "null".
        ViewHelpers.logError((je.c_2) handler.collector, "Ticker flow error " +
                ((Throwable) handler.cause).getMessage()
        );
        return db.o_2.a;
    }

    public Object cause;

    @Override
    public Object h(Object receiver, Object error, Object completion) {
        je.c_2 flowCollector = (je.c_2) receiver;
        Throwable throwable = (Throwable) error;
        hb.d_2 continuation = (hb.d_2) completion;
        // A fresh handler per call holds the collector and cause, so no state is shared between
        // calls.
        TickerErrorHandler handler = new TickerErrorHandler(continuation);
        handler.collector = flowCollector;
        handler.cause = throwable;
        db.o_2 unit = db.o_2.a;
        // Runs to completion at once and returns unit.
        handler.p(unit);
        return unit;
    }

}
