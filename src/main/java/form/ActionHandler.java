package form;

import app.ui.BindingProvider;

import app.capture.ProviderImpl;

import app.cache.ui.PermissionGroupRegistry;

import webauth.AppPrefs;

import app.viewmodel.BaseViewModel;

import app.event.ShowMessage;

import app.geometry.ReportBuilder;

import app.state.StateContent;

import app.tips3.TagContent;

import app.tips3.TipsContent;

import app.tips3.TipsEmpty;

import app.notice.Notice;

import app.filter2.TagFilter;

import kx.g0_2;

import app.flow8.g_2;

import app.collections2.y_2;

import yw.b_2;

import kotlin.Unit;

public final class ActionHandler
        implements g_2
{

    public final int kind;
    public final SessionViewModel owner;

    public ActionHandler(SessionViewModel owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a(Object value, ax.a_2 $completion)
    {
        StateContent state;
        BaseViewModel viewModel;
        switch (kind) {
            case 0:
                viewModel = owner;
                String message = (String) value;
                viewModel.postState(new ShowMessage(message));
                return Unit.INSTANCE;
            default: {
                Boolean isGranted = (Boolean) value;
                if (isGranted) {
                    owner.getClass();
                    if (BaseViewModel.filterPermissions(ReportBuilder.instance.getFilteredNames()).isEmpty()) {
                        state = new TagContent("JoyiqiHhfespzumOhzfjwazoJrwrpsqtBibaabgve");
                    } else {
                        b_2 builderList = new b_2();

                        if (((PermissionGroupRegistry) AppPrefs.getInstance()).getPermissionGroupBt().isEnabled()) {
                            String label1 = BindingProvider.getBinding().firstOptionalLabel.getText();
                            String hint1 = BindingProvider.getBinding().firstOptionalValue.getText();
                            Notice n1 = new Notice(label1, hint1);
                            builderList.add(n1);
                        }
                        String label1 = BindingProvider.getBinding().secondLabel.getText();
                        String hint1 = BindingProvider.getBinding().secondValue.getText();
                        Notice n1 = new Notice(label1, hint1);
                        builderList.add(n1);
                        label1 = BindingProvider.getBinding().thirdLabel.getText();
                        hint1 = BindingProvider.getBinding().thirdValue.getText();
                        n1 = new Notice(label1, hint1);
                        builderList.add(n1);
                        label1 = BindingProvider.getBinding().fourthLabel.getText();
                        hint1 = BindingProvider.getBinding().fourthValue.getText();
                        n1 = new Notice(label1, hint1);
                        builderList.add(n1);
                        if (((PermissionGroupRegistry) AppPrefs.getInstance()).getPermissionGroupV6().isEnabled()) {
                            label1 = BindingProvider.getBinding().fifthOptionalLabel.getText();
                            hint1 = BindingProvider.getBinding().fifthOptionalValue.getText();
                            n1 = new Notice(label1, hint1);
                            builderList.add(n1);
                        }
                        label1 = BindingProvider.getBinding().sixthLabel.getText();
                        hint1 = BindingProvider.getBinding().sixthValue.getText();
                        n1 = new Notice(label1, hint1);
                        builderList.add(n1);
                        if (((PermissionGroupRegistry) AppPrefs.getInstance()).getPermissionGroupF10().isEnabled()) {
                            label1 = BindingProvider.getBinding().seventhOptionalLabel.getText();
                            hint1 = BindingProvider.getBinding().seventhOptionalValue.getText();
                            n1 = new Notice(label1, hint1);
                            builderList.add(n1);
                        }
                        TagFilter dangerGroup = (TagFilter) ((PermissionGroupRegistry) AppPrefs.getInstance()).getGroups().get(g0_2.a(ProviderImpl.class));
                        if (dangerGroup != null) {
                            if (dangerGroup.isEnabled()) {
                                label1 = BindingProvider.getBinding().eighthOptionalLabel.getText();
                                hint1 = BindingProvider.getBinding().eighthOptionalValue.getText();
                                n1 = new Notice(label1, hint1);
                                builderList.add(n1);
                            }
                        } else {
                            throw new NullPointerException("dangerPermissionGroups not setting");
                        }
                        b_2 items = y_2.a(builderList);
                        state = new TipsContent(items);
                    }
                } else {
                   state = new TipsEmpty();
                }
                viewModel = owner;
                viewModel.postState(state);
                return Unit.INSTANCE;
            }
        }
    }
}
