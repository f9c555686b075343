// Stand-in for Google Mobile Ads (called members only).
package initialization;

public interface InitCompleteListener extends q2.c_2 {
    void onInitializationComplete(InitStatus status);

    @Override
    default void a(q2.b_2 status) {
        onInitializationComplete((InitStatus) status);
    }
}
