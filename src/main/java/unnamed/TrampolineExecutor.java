/*
 * ExecutorService backed by a fixed-size ThreadPoolExecutor sized to the processor count, whose
 * idle core threads expire after 60 seconds. execute first checks a per-thread Deque in
 * localQueue. When one is set and holds at most one item, the runnable runs inline on the caller,
 * and runnables queued by nested execute calls are drained in order, so recursion becomes a loop.
 * Otherwise the runnable is wrapped in a TrampolineTask and handed to the pool. Every other
 * ExecutorService method forwards directly to the pool.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TrampolineExecutor implements ExecutorService, AutoCloseable {
   public final ThreadPoolExecutor pool;
   /**
    * Per-thread Deque of runnables, only read in this class. When it is unset for the current
    * thread, execute always goes to the pool.
    */
   public static final ThreadLocal localQueue = new ThreadLocal<>();

   public TrampolineExecutor() {
      ThreadFactory defaultFactory = Executors.defaultThreadFactory();
      int processors = Runtime.getRuntime().availableProcessors();
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      WorkerThreadFactory factory = new WorkerThreadFactory(defaultFactory);
      this.pool = new ThreadPoolExecutor(processors, processors, 60L, TimeUnit.SECONDS, queue, factory);
      // Lets even core threads end after the 60-second keep-alive, so an idle executor holds no
      // threads.
      this.pool.allowCoreThreadTimeOut(true);
   }

   @Override
   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.pool.awaitTermination(timeout, unit);
   }

   /**
    * Shuts down and waits, in one-day waits, until every queued task has finished. The first
    * interrupt escalates to shutdownNow, and the thread's interrupt flag is restored once
    * termination is reached.
    */
   @Override
   public void close() {
      if ((ExecutorService) this != ForkJoinPool.commonPool()) {
         ThreadPoolExecutor pool = this.pool;
         boolean terminated = pool.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;

            while(!terminated) {
               try {
                  terminated = pool.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   @Override
   public void execute(Runnable runnable) {
      Deque queue = (Deque)localQueue.get();
      // Example: an empty queue becomes size 1 after add, so this call runs the loop. A nested
      // execute from inside that runnable sees size 1, adds to make 2, skips the loop and returns,
      // and the outer loop picks it up after removeFirst. A queue already holding two or more
      // items sends the task to the pool.
      if (queue != null && queue.size() <= 1) {
         queue.add(runnable);
         if (queue.size() <= 1) {
            // drain tasks queued on this thread instead of nesting calls
            Throwable failure = null;
            do {
               try {
                  runnable.run();
               } catch (Throwable t) {
                  if (failure == null) {
                     failure = t;
                  } else {
                     failure.addSuppressed(t);
                  }
               }
               // The running item stays at the head until it finishes, which is what keeps nested
               // calls from starting a loop of their own.
               queue.removeFirst();
               runnable = (Runnable)queue.peekFirst();
            } while(runnable != null);
            if (failure instanceof RuntimeException) {
               throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
               throw (Error) failure;
            }
            if (failure != null) {
               throw new RuntimeException(failure);
            }
         }
         return;
      }
      this.pool.execute(new TrampolineTask(runnable, (byte) 5));
   }

   @Override
   public List invokeAll(Collection tasks) throws InterruptedException {
      return this.pool.invokeAll(tasks);
   }

   @Override
   public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.pool.invokeAll(tasks, timeout, unit);
   }

   @Override
   public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.pool.invokeAny(tasks);
   }

   @Override
   public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.pool.invokeAny(tasks, timeout, unit);
   }

   @Override
   public boolean isShutdown() {
      return this.pool.isShutdown();
   }

   @Override
   public boolean isTerminated() {
      return this.pool.isTerminated();
   }

   @Override
   public void shutdown() {
      this.pool.shutdown();
   }

   @Override
   public List shutdownNow() {
      return this.pool.shutdownNow();
   }

   @Override
   public Future submit(Runnable task) {
      return this.pool.submit(task);
   }

   @Override
   public Future submit(Runnable task, Object result) {
      return this.pool.submit(task, result);
   }

   @Override
   public Future submit(Callable task) {
      return this.pool.submit(task);
   }

   @Override
   public String toString() {
      return this.pool.toString();
   }
}
