/*
 * Dagger members injector that fills ClassifyCombineFilterView's userManager field. injectMembers
 * asks the provider for a UserManager on each call and passes it to the static injectUserManager,
 * which writes the field directly. Whether repeated calls share one instance depends on the
 * provider's binding, not on this class.
 */
package com.ixsara.basic.widget.classifySection;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ClassifyCombineFilterView_MembersInjector implements MembersInjector<ClassifyCombineFilterView> {
  private final Provider<UserManager> userManagerProvider;

  public ClassifyCombineFilterView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClassifyCombineFilterView> create(
      Provider<UserManager> userManagerProvider) {
    return new ClassifyCombineFilterView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ClassifyCombineFilterView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.basic.widget.classifySection.ClassifyCombineFilterView.userManager")
  public static void injectUserManager(ClassifyCombineFilterView instance,
      UserManager userManager) {
    // Plain field assignment from this package, so the target field cannot be private.
    instance.userManager = userManager;
  }
}
