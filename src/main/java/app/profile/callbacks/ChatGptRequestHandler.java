/*
 * An RxJava callback for an ExperiencePresenter. As an Action it shows the host activity's ChatGPT
 * loading indicator with the loading string. As a Consumer it ignores the value and runs
 * ExperienceValidationTask type 2.
 */
package app.profile.callbacks;

import br.com.melratra.app.vagas.empregos.R;
import app.base.BaseFragment;

public final class ChatGptRequestHandler implements io.reactivex.functions.Action, io.reactivex.functions.Consumer {
    public final ExperiencePresenter presenter;

    public ChatGptRequestHandler(ExperiencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        ExperiencePresenter presenter = this.presenter;
        // The task is built around the same presenter that runs it through runGuarded.
        presenter.runGuarded(new ExperienceValidationTask(presenter, 2));
    }

    @Override
    public final void run() {
        ExperiencePresenter presenter = this.presenter;
        BaseFragment fragment = presenter.getView();
        String message = presenter.getView().getString(R.string.txt_loading_chatgpt);
        fragment.getHostActivity().showChatGptLoading(message);
    }
}
