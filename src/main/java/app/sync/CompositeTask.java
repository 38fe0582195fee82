package app.sync;

import java.util.ArrayList;
import java.util.List;

import config.StepConfig;
import hosts.StepHost;
import steps.Step;
import steps.StepListener;

/**
 * Creates three steps from the config, registers each with the host, then subscribes itself to all
 * three. Their dispatch calls are forwarded to listeners added here.
 */
public final class CompositeTask implements EventsReceiver, StepListener {

    public final Step firstStep;
    public final Step secondStep;
    public final Step thirdStep;

    /**
     * Raw list. dispatch casts each entry to StepListener, and addListener only adds that type.
     */
    public final ArrayList listeners = new ArrayList();
    public final int retryCount;
    public final boolean enabled;

    public CompositeTask(StepHost lifecycle, StepConfig step) {
        this.enabled = step.enabled;
        this.retryCount = step.retryCount;

        this.firstStep = step.first.createStep();
        this.secondStep = step.second.createStep();
        this.thirdStep = step.third.createStep();

        lifecycle.register(firstStep);
        lifecycle.register(secondStep);
        lifecycle.register(thirdStep);

        // Register to listen to all steps
        this.firstStep.addListener(this);
        this.secondStep.addListener(this);
        this.thirdStep.addListener(this);
    }

    // Forwards the update to every registered listener
    @Override
    public void dispatch() {
        // Size is re-read on every pass, so a listener added during dispatch is also called in
        // this round.
        for (int i = 0; i < listeners.size(); i++) {
            ((StepListener) listeners.get(i)).dispatch();
        }
    }

    @Override
    public void onEvents(List thirdStep, List list) {
    }

    public void addListener(StepListener listener) {
        this.listeners.add(listener);
    }
}
