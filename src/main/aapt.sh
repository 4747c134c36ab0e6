#!/usr/bin/env bash
# Packs src/main/res into target/resources.ap_ with aapt, each resource pinned to its id in R.java,
# and takes the classes of androidx.test:monitor's AAR out for the tests. Arguments: the local Maven repository, the android-all jar to link against.
set -e
mkdir -p target/pin/values target/monitor
awk '/ class [a-z]+ \{/ { type = $5 }
  / static int / { name = $4; id = $6; sub(";", "", id); if (type == "style") gsub("_", ".", name)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/syvator/sms/R.java > target/pin/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/pin \
  -I "$2" -F target/resources.ap_
unzip -oq "$(find "$1/androidx/test/monitor" -name '*.aar' | sort -V | tail -1)" classes.jar -d target/monitor
