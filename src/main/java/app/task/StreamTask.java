package app.task;

import app.livetv.LiveTvBaseFragment;

/**
 * Kind 19: asks the portal for the now/next programmes of the stream the live page has moved to.
 */
public final class StreamTask implements Runnable {
    public final LiveTvBaseFragment fragment;
    public final int kind;
    public final String streamId;

    public StreamTask(LiveTvBaseFragment fragment, int kind, String streamId) {
        this.fragment = fragment;
        this.kind = kind;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        fragment.requestEpgData(streamId);
    }
}
