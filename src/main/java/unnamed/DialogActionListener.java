package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DownloadEntity item;
    public final DownloadsFragment owner;

    /**
     * This constructor always selects mode 1.
     */
    public DialogActionListener(DownloadEntity downloadEntity, DownloadsFragment downloadsFragment) {
        this.mode = 1;
        this.item = downloadEntity;
        this.owner = downloadsFragment;
    }

    /**
     * The argument order here is fragment then entity, the reverse of the two-argument
     * constructor.
     */
    public DialogActionListener(DownloadsFragment downloadsFragment, DownloadEntity downloadEntity, int i) {
        this.mode = i;
        this.owner = downloadsFragment;
        this.item = downloadEntity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 saves the entry, mode 1 removes it, and any other mode launches
        // AlarmToggleCoroutine kind 3 on the owner's scope with rw2.a.
        switch (this.mode) {
            case 0:
                qo2[] kPropertyArr = DownloadsFragment.bindingDelegates;
                DownloadsFragment downloadsFragment = this.owner;
                DownloadEntity downloadEntity = this.item;

                ((EntrySaver) downloadsFragment.getSettings()).saveEntry(downloadEntity);
                return;
            case 1:
                qo2[] kPropertyArr2 = DownloadsFragment.bindingDelegates;
                DownloadsFragment downloadsFragment2 = this.owner;
                DownloadEntity downloadEntity2 = this.item;

                // Only a RUNNING download gets AlarmToggleCoroutine kind 2 before it is removed
                // from the list.
                if (downloadEntity2.status == DownloadStatus2.RUNNING) {
                    hr0.x(ye6.s(downloadsFragment2), rz0.o, null, new AlarmToggleCoroutine(downloadsFragment2, downloadEntity2, null, 2), 2);
                }
                BaseListAdapter baseListAdapter = downloadsFragment2.adapter;
                if (baseListAdapter != null) {
                    Object currentItems = baseListAdapter.L();

                    ArrayList remaining = mf0.I0(mf0.m0(mf0.G0(currentItems)));
                    // remove(Object) drops only the first element equal to the entity. If the
                    // entity is absent, the list is unchanged.
                    remaining.remove(downloadEntity2);
                    hr0.x(ye6.s(downloadsFragment2), null, null, new BrowserTaskLambda(downloadsFragment2, remaining, downloadEntity2, null, 24), 3);
                    return;
                }
                xi2.y0("adapter");
                throw null;
            default:
                qo2[] kPropertyArr3 = DownloadsFragment.bindingDelegates;
                DownloadsFragment downloadsFragment3 = this.owner;
                DownloadEntity downloadEntity4 = this.item;

                aj scope = (aj) ((mq2) downloadsFragment3.scopeLazy).getValue();
                hr0.x(scope, rw2.a, null, new AlarmToggleCoroutine(downloadsFragment3, downloadEntity4, null, 3), 2);
                return;
        }
    }
}
