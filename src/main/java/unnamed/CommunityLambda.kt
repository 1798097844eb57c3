/*
 * The view model's community callback that MessageViewModel keeps as its data source; AppViewModel
 * builds it with its kind.
 */
package unnamed

open class CommunityLambda
