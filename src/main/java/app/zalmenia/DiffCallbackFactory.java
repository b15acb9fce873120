package app.zalmenia;

import java.util.List;

import app.feature.diff.GameDiffCallback;

public final class DiffCallbackFactory extends qf.m_2 implements pf.p_2 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldList, Object newList) {
        GameDiffCallback callback;
        List oldItems = (List) oldList;
        List newItems = (List) newList;
        qf.l_2.i(oldItems, "oldList");
        qf.l_2.i(newItems, "newList");
        callback = new GameDiffCallback(oldItems, newItems);
        return callback;
    }
}
