/*
 * Composable lambda of arity two that captures a layout scope, a bank account and the caller's
 * change flags, and calls one WalletListKt composable each time the runtime invokes it. variant
 * chooses the target: 0 draws maskedText, any other value draws walletItem.
 */
package app.progress.coroutine;

import composition.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.LambdaBase;

import layout.LayoutScope;

import app.booking.BankDetails;

import compose.ComposeUtils;

public final class ComposableBlock extends LambdaBase implements Function2 {
   public final int $changed;
   public final LayoutScope $scope;
   public final BankDetails account;
   public final int variant;

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.variant) {
         case 0:
            this.render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
         default:
            this.render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
      }
   }

   public final void render(Composer composer, int flags) {
      switch (this.variant) {
         case 0:
            // The captured flags are ORed with 1 before ComposeUtils.changedFlags, so the low bit
            // is always set on the way in; for example, captured 4 becomes 5. The flags argument
            // of render is not used.
            WalletListKt.maskedText(this.$scope, this.account, composer, ComposeUtils.changedFlags(this.$changed | 1));
            return;
         default:
            WalletListKt.walletItem(this.$scope, this.account, composer, ComposeUtils.changedFlags(this.$changed | 1));
            return;
      }
   }

   public ComposableBlock(LayoutScope scope, BankDetails account, int changed, int variant) {
      // Arity 2 matches the Composer and int that invoke unpacks.
      super(2);
      this.variant = variant;
      this.$scope = scope;
      this.account = account;
      this.$changed = changed;
   }
}
