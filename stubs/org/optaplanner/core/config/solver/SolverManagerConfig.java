// Stand-in: the solver library's SolverManagerConfig, which the static bean map registers; this program uses none of it.
package org.optaplanner.core.config.solver;

/**
 * Empty, unlike OptaPlanner's, which holds parallelSolverCount.
 */
public class SolverManagerConfig {
}
