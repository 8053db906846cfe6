/*
 * Builder for a playback message. Each of its four commands first calls ensureMutable, then
 * forwards the command to the PlaybackMessage held in instance.
 */
package unnamed;

public final class PlaybackControlActions extends MessageBuilder {
   public PlaybackControlActions(MessageDefaults defaults) {
      super(defaults);
   }

   public final void fastForward() {
      this.ensureMutable();
      ((PlaybackMessage)this.instance).fastForward();
   }

   public final void rewind() {
      this.ensureMutable();
      ((PlaybackMessage)this.instance).rewind();
   }

   public final void skipNext() {
      this.ensureMutable();
      ((PlaybackMessage)this.instance).skipNext();
   }

   public final void skipPrevious() {
      this.ensureMutable();
      ((PlaybackMessage)this.instance).skipPrevious();
   }
}
