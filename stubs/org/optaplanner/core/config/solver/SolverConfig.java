// Stand-in: the solver library's SolverConfig, which the static bean map registers; this program uses none of it.
package org.optaplanner.core.config.solver;

/**
 * Empty, unlike OptaPlanner's SolverConfig, which holds solver settings.
 */
public class SolverConfig {
}
