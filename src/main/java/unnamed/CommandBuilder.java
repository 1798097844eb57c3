package unnamed;

public final class CommandBuilder {
   public CommandEntry[] entries;
   public boolean enabled;
   public char separator;
   public Object executor;

   public static CommandBuilder newBuilder() {
      CommandBuilder builder = new CommandBuilder();
      builder.enabled = true;
      builder.separator = '\u0000';
      return builder;
   }

   public CommandBuilder build() {
      Checks.checkState("execute parameter required", (CommandExecutor) this.executor != null);
      CommandEntry[] entries = this.entries;
      boolean enabled = this.enabled;
      char separator = this.separator;
      CommandBuilder next = new CommandBuilder();
      next.executor = this.executor;
      next.entries = entries;
      next.enabled = entries != null && enabled;
      next.separator = separator;
      return next;
   }
}
