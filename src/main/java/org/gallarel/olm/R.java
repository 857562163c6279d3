package org.gallarel.olm;

public final class R {

    private R() {

    }

    public static final class string {
        public static final int app_name = 2131951653;

        // library build identifier
        public final static int git_olm_revision_unix_date = 2131951830;
        public final static int git_olm_revision = 2131951828;
        public final static int git_olm_revision_date = 2131951829;

        private string() {
        }
    }
}
