/*
 * The type under which MessageViewModel keeps the view model's callbacks (the AppCallback lambdas
 * AppViewModel passes in).
 */
package unnamed

interface AppDispatcher
