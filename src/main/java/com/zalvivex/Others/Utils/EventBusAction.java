package com.zalvivex.Others.Utils;

/**
 * Events posted on EventBus between screens.
 */
public class EventBusAction {

    /**
     * Asks the screens listening for it to close.
     */
    public static class ClosePage {}

    public static class PasswordSetSuccess {}

    public static class OnOrderStateChange {}

    public static class OnMyHealthDataRefresh {}

    public static class RemoveShoppingCart {}

    public static class RefundSubmitSuccess {}

    public static class LoginResult {
        private final boolean success;

        public LoginResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * Whether the wallet has new income to point out.
     */
    public static class WalletIncomeChange {
        private final boolean show;

        public WalletIncomeChange(boolean show) {
            this.show = show;
        }

        public boolean isShow() {
            return show;
        }
    }
}
