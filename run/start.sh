#!/usr/bin/env bash
# Starts the app the way a user meets it: runs the backend stand-in (stubs/backend) on this machine,
# then starts the app from its launcher under Robolectric, the host here (run/java). Each screen the
# app reaches is written as a PNG to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
log=$(mktemp)
node stubs/backend/server.js --port 0 >"$log" &
backend=$!
trap 'kill $backend 2>/dev/null || true; rm -f "$log"' EXIT
for _ in $(seq 50); do grep -q '^LISTENING' "$log" && break; sleep 0.2; done
port=$(awk '/^LISTENING/ {print $2}' "$log")
echo "backend stand-in on http://127.0.0.1:$port/"
mvn -B -q -Prun test -Dbackend.address="http://127.0.0.1:$port/"
echo "screenshots in $PWD/target/screens/"
