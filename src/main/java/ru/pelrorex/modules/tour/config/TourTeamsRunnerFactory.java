/*
 * Supplies the runner for the tour's team choice; every build() call returns a new
 * TourTeamsRunner.
 */
package ru.pelrorex.modules.tour.config;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.IRunnerFactory;

/**
 * Gives the runner that opens the tour's team choice.
 */
public class TourTeamsRunnerFactory implements IRunnerFactory {

    @Override
    public IRunner build() {
        return new TourTeamsRunner();
    }
}
