/*
 * Estimates a release velocity and starts a spring animation from it for a ChoreographerTimeline.
 * Samples go into a 20-slot ring buffer of times and values held by tracker. startFling records
 * one sample and builds the SpringAnimation once, over a FloatValueHolder at 0. It registers this
 * object as an update listener and a FlingAnimatorListener as an end listener, then sets the
 * velocity derived from the buffer. resume either marks state 1 and drops pendingAction when not
 * running, or starts the fling and passes the owner's total duration plus one to the spring.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.dynamicanimation.animation.FloatValueHolder;

public final class FlingAnimator extends ng5 {
   public boolean isRunning;
   public boolean moved;
   public SpringAnimation spring;
   public Runnable pendingAction;
   public final ChoreographerTimeline owner;
   /**
    * Starts at -1; startFling copies it into the recorded sample and into the spring.
    */
   public long startTime;
   public int state;
   public final GradientTintHolder tracker;

   public FlingAnimator(ChoreographerTimeline owner) {
      this.owner = owner;
      this.startTime = -1L;
      this.state = 0;
      GradientTintHolder holder = new GradientTintHolder(9, (byte) 0);
      long[] times = new long[20];
      holder.times = times;
      holder.values = new float[20];
      holder.index = 0;
      // Long.MIN_VALUE marks an empty slot, so the velocity walk can tell unrecorded slots from
      // real times.
      Arrays.fill(times, Long.MIN_VALUE);
      this.tracker = holder;
   }

   @Override
   public final void f(TimelineNode node) {
      // Records that a timeline update reached this listener; nothing in this class clears it.
      this.moved = true;
   }

   public final void resume() {
      if (!this.isRunning) {
         this.state = 1;
         this.pendingAction = null;
         return;
      }
      this.startFling();
      this.spring.a(this.owner.totalDuration + 1L);
   }

   public final void startFling() {
      // The spring is built only once; later calls find it set and do nothing.
      if (this.spring == null) {
         long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
         float position = this.startTime;
         GradientTintHolder tracker = this.tracker;
         int index = tracker.index;
         float[] values = (float[]) tracker.values;
         long[] times = (long[]) tracker.times;
         // The index advances before the write, so tracker.index always names the newest sample,
         // and after 20 writes the oldest is overwritten.
         int next = (index + 1) % 20;
         tracker.index = next;
         times[next] = currentAnimationTimeMillis;
         values[next] = position;
         Object unusedProperty = SpringAnimation.p;
         FloatValueHolder valueHolder = new FloatValueHolder();
         float velocity = 0.0F;
         valueHolder.a = 0.0F;
         this.spring = new SpringAnimation(valueHolder);
         SpringForce force = new SpringForce();
         force.a(1.0F);
         force.b(200.0F);
         SpringAnimation spring = this.spring;
         spring.m = force;
         spring.b = this.startTime;
         spring.c = true;
         ArrayList updateListeners = spring.l;
         if (spring.f) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
         }
         if (!updateListeners.contains(this)) {
            updateListeners.add(this);
         }

         SpringAnimation target = this.spring;
         // Estimate the release velocity from the recent samples in the ring buffer
         int cursor = tracker.index;
         // The walk goes backwards from the newest sample and counts the samples within 100 ms of
         // it and within 40 ms of their newer neighbour, stopping at an empty slot or after 20.
         if (cursor != 0 || times[cursor] != Long.MIN_VALUE) {
            long newest = times[cursor];
            int count = 0;
            long previous = newest;
            while (true) {
               long time = times[cursor];
               if (time == Long.MIN_VALUE) {
                  break;
               }
               float gap = Math.abs(time - previous);
               if (newest - time > 100.0F || gap > 40.0F) {
                  break;
               }
               if (cursor == 0) {
                  cursor = 20;
               }
               cursor--;
               if (++count >= 20) {
                  break;
               }
               previous = time;
            }

            // Fewer than two counted samples leave the velocity at 0.
            if (count >= 2) {
               if (count == 2) {
                  int last = tracker.index;
                  int before;
                  if (last == 0) {
                     before = 19;
                  } else {
                     before = last - 1;
                  }
                  // Two samples give the plain slope per millisecond times 1000: values 10 and 30
                  // at times 100 and 116 give 20 / 16 × 1000 = 1250 per second; equal times leave
                  // 0.
                  float duration = times[last] - times[before];
                  if (duration != 0.0F) {
                     velocity = (values[last] - values[before]) / duration * 1000.0F;
                  }
               } else {
                  int last = tracker.index;
                  // Adding 21 keeps the modulo non-negative; start is the oldest counted slot and
                  // end is one past the newest, so last 5 and count 3 give start 3 and end 6,
                  // visiting slots 4 and 5.
                  int start = (last - count + 21) % 20;
                  int end = (last + 21) % 20;
                  long previousTime = times[start];
                  float previousValue = values[start];
                  int first = start + 1;
                  int i = first % 20;
                  float work = 0.0F;
                  for (; i != end; i++, i %= 20) {
                     long time = times[i];
                     float elapsed = time - previousTime;
                     if (elapsed != 0.0F) {
                        float value = values[i];
                        double sign = Math.signum(work);
                        float currentVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                        float segmentVelocity = (value - previousValue) / elapsed;
                        // Each segment adds |v|·(v − current velocity), and the first is halved.
                        // At a steady slope s every later term is 0 and the result is s, so 0.5
                        // per ms becomes 500 per second.
                        work = Math.abs(segmentVelocity) * (segmentVelocity - currentVelocity) + work;
                        if (i == first) {
                           work *= 0.5F;
                        }
                        previousValue = value;
                        previousTime = time;
                     }
                  }
                  double sign = Math.signum(work);
                  velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
               }
            }
         }

         target.a = velocity;
         SpringAnimation animation = this.spring;
         animation.g = this.owner.totalDuration + 1L;
         animation.h = -1.0F;
         animation.j = 4.0F;
         FlingAnimatorListener endListener = new FlingAnimatorListener(this);
         ArrayList endListeners = animation.k;
         if (!endListeners.contains(endListener)) {
            endListeners.add(endListener);
         }
      }
   }
}
