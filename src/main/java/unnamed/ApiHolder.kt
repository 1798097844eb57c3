/*
 * The realtime manager's name for the network state it is given (ApiService); NetworkStatus is the
 * one implementation.
 */
package unnamed

interface ApiHolder : ApiService
