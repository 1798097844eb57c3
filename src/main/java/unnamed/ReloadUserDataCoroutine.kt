/*
 * Reloads the community detail for the signed-in user and publishes it to the view model. A
 * generation number guards the update so that an older reload never overwrites the state of a
 * newer one. Members are first cached through the message mapper. Their details are then built on
 * the background dispatcher. On failure the view model gets an error message, except when the API
 * reports offline, in which case local state is cleared.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.elvadex.app.R

internal suspend fun reloadUserData(holder: UserDataHolder, accountId: Long, generation: Int) {
        val viewModel = holder.viewModel
        viewModel.setLoading(true)
        viewModel.setError(null)
        viewModel.markReloading(true, true)

        try {
            // With no current user this throws an exception carrying the e_no_user text, which the
            // generic handler below turns into an error message.
            val userId = holder.session.store.state.currentUserId()
                ?: error(R.string.e_no_user.str())
            val community = ApiClient.getCommunityDetail(accountId, userId)
            community.members.forEach { member ->
                holder.chatMessageMapper.updateCacheEntry(
                    member.userId,
                    member.data
                )
            }

            val memberDetails = withContext(DispatcherHolder.background) {
                holder.buildMemberDetails(community, userId)
            }

            // A stale call publishes nothing. For example, a reload started with generation 3 that
            // finishes after the view model moved to 4 drops its result.
            if (generation == viewModel.generation) {
                viewModel.setCommunity(CommunityData(community, memberDetails))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as an error by the generic
            // handler.
            throw e
        } catch (e: ApiException) {
            if (generation == viewModel.generation) {
                if (e.isOffline) {
                    holder.session.store.state.clearLocal()
                } else {
                    viewModel.setError(MessageFormatters.standard.describe(e))
                }
            }
        } catch (e: Exception) {
            if (generation == viewModel.generation) {
                viewModel.setError(MessageFormatters.standard.describe(e))
            }
        } finally {
            // Only the current generation clears loading, so a stale reload cannot hide a newer
            // reload's progress.
            if (generation == viewModel.generation) {
                viewModel.setLoading(false)
            }
        }
    }
