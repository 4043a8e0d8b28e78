/*
 * Builds ChooseCityViewModel from three providers for the user manager, the repository and the
 * context. Each get call pulls a value from every provider and passes them to newInstance. The
 * static create wraps the constructor, and newInstance can be called directly with values already
 * in hand.
 */
package com.ixsara.basic.widget.popview.cityPopView;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseCityViewModel_Factory implements Factory<ChooseCityViewModel> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<ZXBaseRepository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public ChooseCityViewModel_Factory(Provider<UserManager> userManagerProvider,
            Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.userManagerProvider = userManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChooseCityViewModel get() {
        // The order of the providers must match the ChooseCityViewModel constructor order: user
        // manager, repository, context.
        return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
    }

    public static ChooseCityViewModel_Factory create(Provider<UserManager> userManagerProvider,
            Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
        return new ChooseCityViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
    }

    public static ChooseCityViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
            Context context) {
        return new ChooseCityViewModel(userManager, repository, context);
    }
}
